/*
 * Shows a checklist in a dialog whose items come from getInstance, which stores them and hands
 * them to a lazily built adapter before any view exists. The layout is bound in onCreateView, then
 * onViewCreated resizes the window once the card has been measured and wires the submit button. On
 * submit, the dialog compares the count saved in Preference with the size of the stored submit
 * request and reports success or failure through checklistListener, closing itself only on
 * success.
 */
package com.valdara.driver.ui.dialogue

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.valdara.driver.R
import com.valdara.driver.databinding.ChecklistDialogLayoutBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.response.CheckListResponse
import com.valdara.driver.ui.adapters.CheckListAdapter
import java.util.ArrayList

class CheckListDialog : DialogFragment() {
    /**
     * Callbacks for the submit result; after onFailClick the dialog stays open.
     */
    interface CheckListListner{
        fun onSubmitClick()
        fun onFailClick()
    }
    lateinit var binder: ChecklistDialogLayoutBinding
    var checklistListener: CheckListListner? = null
    var count : Int = 0
    var checkListData : ArrayList<CheckListResponse>? = null
    /**
     * Built on first access, which getInstance triggers; its item callback holds this dialog and
     * reaches binder, so item clicks must come after onCreateView.
     */
    val adapter: CheckListAdapter by lazy { CheckListAdapter(CheckListItemClickCallBack(this)) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binder = DataBindingUtil.inflate(inflater, R.layout.checklist_dialog_layout, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        // Size the dialog window to the card's width less a 40dp margin
        binder.checklistCardView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes the resize run once, since setLayout starts
                // another layout pass that would otherwise call this again and shrink the window
                // each time.
                requireView().findViewById<CardView>(R.id.checklist_cardView).viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                // The width goes from px to dp and back with integer truncation: at density 2 a
                // 700px card gives 350dp, then 310dp, then a 620px window width.
                var cardViewWidth = toDp(
                    requireView().findViewById<CardView>(R.id.checklist_cardView).width,
                    requireContext()
                )
                if (dialog != null) {
                    dialog!!.window!!.setLayout(toPx(cardViewWidth - 40, requireContext()), LinearLayout.LayoutParams.WRAP_CONTENT)
                }
            }
        })
        binder.adapter = adapter
        binder.submitButton.setOnClickListener {
            onSubmitCheckList()
        }
    }

    private fun onSubmitCheckList() {
        // True whenever the stored request has a checklist, even an empty one.
        var checklistDone = Preference.getInstance().checkListSubmitRequest?.checklist?.size!=null
        if (checklistDone){
            var count = Preference.getInstance().checkListCount
            // Passes when the saved count is no greater than the number of submitted entries; with
            // count 5, five entries submit and four entries fail.
            if (count!! <=Preference.getInstance().checkListSubmitRequest?.checklist?.size!!){
                checklistListener?.onSubmitClick()
                dismissAllowingStateLoss()
            }
            else{
                checklistListener?.onFailClick()
            }
        }
        else{
            checklistListener?.onFailClick()
        }
    }
    private fun toPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
    fun toDp(px: Int, context: Context): Int {
        return (px / context.resources.displayMetrics.density).toInt()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog is created, so the no-title style and MyDialog theme apply to it.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
    }
    companion object {
        @JvmStatic
        fun getInstance(checkListResponses: List<CheckListResponse>): CheckListDialog {
            val dialog = CheckListDialog()
            dialog.count = checkListResponses.size
            dialog.checkListData = checkListResponses as ArrayList<CheckListResponse>
            dialog.adapter.setItems(checkListResponses)
            return dialog
        }
    }
}
