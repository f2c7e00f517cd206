/*
 * Shows a dialog for one student with one of three prompts: pick, drop or absent. Each showFor
 * method records the prompt kind and then calls show. show adds the fragment through a transaction
 * that may lose state and, unless forConformation is set, posts a dismissal one second later.
 * onCreateView then copies the student, listener, kind, confirmation flag and a matching question
 * string into the data binding.
 */
package com.valdara.driver.ui.dialogue

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.valdara.driver.R
import com.valdara.driver.databinding.StudentStatusUpdateDialogueLayoutBinding
import com.valdara.driver.models.Student

/**
 * Shows one student's pick, drop or absent prompt. Set the type and forConformation before the
 * view is built, because onCreateView reads them only once.
 */
class StudentStatusUpdateDialogue : DialogFragment() {

    /**
     * Set by getInstance and copied into the binding in onCreateView; a null student is passed
     * through to the layout unchanged.
     */
    var student: Student? = null

    var eventsListener: EventsListener? = null

    /**
     * Defaults to PICK, so calling the plain show directly keeps whichever kind was last set.
     */
    private var dialogueType = DialogueType.PICK
    var forConformation : Boolean = false

    /**
     * forConformation is read here at call time, so it must be set before this call for the
     * auto-close to be skipped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag).commitAllowingStateLoss()
            if (!forConformation){
                // The no-argument Handler binds to the calling thread's Looper, so this must be
                // called from a thread with a Looper, normally the main thread.
                Handler().postDelayed({
                    if (isAdded){
                        //close the fragment after a delay, only if it is still added.
                        dismissAllowingStateLoss()
                    }
                }, 1000)
            }

        } catch (e: IllegalStateException) {
            // The exception is only logged; if the commit fails, no dismissal is posted and
            // nothing is shown.
            Log.d("IllegalStateException", e.toString())
        }
    }

    /**
     * The kind is set before show so that onCreateView, which runs later, reads the new value.
     */
    fun showForPick(manager: FragmentManager, tag: String) {
        dialogueType = DialogueType.PICK
        show(manager, tag)
    }

    fun showForAbsent(manager: FragmentManager, tag: String) {
        dialogueType = DialogueType.ABSENT
        show(manager, tag)
    }

    fun showForDrop(manager: FragmentManager, tag: String) {
        dialogueType = DialogueType.DROP
        show(manager, tag)
    }

    /**
     * Only valid after onCreateView has run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binder: StudentStatusUpdateDialogueLayoutBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binder = DataBindingUtil.inflate(
            inflater,
            R.layout.student_status_update_dialogue_layout,
            container,
            false
        )
        binder.eventsListener = eventsListener
        binder.dialoueType = dialogueType


        binder.isForConformation = forConformation

        binder.student = student



        // PICK and DROP each get their own question; any other kind, which here means ABSENT,
        // falls to the absent question.
        binder.confirmQuestion = if (dialogueType == DialogueType.PICK)
            getString(R.string.student_pick_cnf)
        else if (dialogueType == DialogueType.DROP)
            getString(R.string.student_drop_cnf)
        else
            getString(R.string.student_absent_cnf)



        return binder.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    enum class DialogueType {
        ABSENT, DROP, PICK
    }

    companion object {
        /**
         * Lets Java callers call getInstance as a static method.
         */
        @JvmStatic
        fun getInstance(student: Student): StudentStatusUpdateDialogue {
            return StudentStatusUpdateDialogue().apply {
                this.student = student
            }
        }
    }

}
