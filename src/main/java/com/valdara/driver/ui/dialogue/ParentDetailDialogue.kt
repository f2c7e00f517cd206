/*
 * Shows a student and that student's parents in a dialog with a close button. getInstance fills
 * the student field and the adapter's items on the new instance, and onCreateView then hands both
 * to the layout binding, so they must be set before the view is created.
 */
package com.valdara.driver.ui.dialogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.valdara.driver.R
import com.valdara.driver.databinding.ParentListDialogueBinding
import com.valdara.driver.dataprovider.db.tables.ParentTable
import com.valdara.driver.models.Student
import com.valdara.driver.ui.adapters.ParentListAdapter
import java.util.ArrayList

class ParentDetailDialogue : DialogFragment() {
    lateinit var binder: ParentListDialogueBinding
    var student : Student?= null
    /**
     * Created along with the dialog, so getInstance can fill it before any view exists.
     */
    var adapter : ParentListAdapter = ParentListAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binder = DataBindingUtil.inflate(inflater, R.layout.parent_list_dialogue, container, false)

        binder.student = student
        binder.adapter = adapter
        // Closing is allowed even after the host has saved its state.
        binder.closeBtn.setOnClickListener { dismissAllowingStateLoss() }
        return binder.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
    }

    companion object {
        @JvmStatic
        fun getInstance(student: Student, parentList : ArrayList<ParentTable>): ParentDetailDialogue {
            val instance = ParentDetailDialogue()
            instance.student = student
            instance.adapter.setItems(parentList)
            return instance
        }
    }
}
