/*
 * Asks for an odometer reading in a dialog and returns it to odometerListener as the raw text.
 * After the layout is bound, the window is resized once to the measured card width less 50dp. The
 * submit button then checks the text: accepted text is passed on and the dialog closes, while
 * rejected text puts an error on the field and the dialog stays open.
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
import com.valdara.driver.databinding.OdometerDialogLayoutBinding

class OdometerDialog : DialogFragment() {
    interface OdometerListener{
        fun onSubmitClick(reading: String)
    }
    lateinit var binder: OdometerDialogLayoutBinding
    var odometerListener: OdometerListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binder = DataBindingUtil.inflate(inflater, R.layout.odometer_dialog_layout, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        // Size the dialog window to the card's width less a 50dp margin
        binder.odometerCardView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Runs once: the listener is removed before setLayout, whose new layout pass would
                // otherwise call this again and narrow the window each time.
                requireView().findViewById<CardView>(R.id.odometer_cardView).viewTreeObserver.removeOnGlobalLayoutListener(
                    this
                )
                // At density 3 a 900px card becomes 300dp, then 250dp, then a 750px window; toDp
                // truncates, so a 901px card also gives 300dp.
                var cardViewWidth = toDp(
                    requireView().findViewById<CardView>(R.id.odometer_cardView).width,
                    requireContext()
                )
                if (dialog != null) {
                    dialog!!.window!!.setLayout(toPx(cardViewWidth - 50, requireContext()), LinearLayout.LayoutParams.WRAP_CONTENT)
                }
            }
        })
        binder.submitButton.setOnClickListener {
            var odometerText = binder.odometerEditText.text.toString()
            // Only the exact strings "0" and "" are rejected; the text is neither parsed nor
            // trimmed.
            if (odometerText!="0" && odometerText!=""){
                odometerListener?.onSubmitClick(odometerText)
                // Allows closing even after the host has saved its state.
                dismissAllowingStateLoss()
            }
            else{
                binder.odometerEditText.setError(getString(R.string.enter_valid_odomter_reading))
            }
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
        // Set before the dialog exists so that the no-title style and theme take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog)
    }
    companion object {
        @JvmStatic
        fun getInstance(): OdometerDialog {
            return OdometerDialog()
        }
    }
}
