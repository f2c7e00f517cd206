/*
 * Lets the user pick a reject reason from a list and submit it to an AdhocRejectListener.
 * getInstance builds the dialog: it stores the list, fills the adapter and clears the current
 * selection. Tapping a list item posts that reason into rejectReasonData. The submit button reads
 * that value. If it is null, onFailClick is called and the dialog stays open; otherwise
 * onSubmitClick gets the reason and the dialog is dismissed. After the card's first layout, the
 * window width is set to the card's width minus 50dp.
 */
package com.valdara.driver.ui.dialogue

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.valdara.driver.R
import com.valdara.driver.databinding.RejectDialogLayoutBinding
import com.valdara.driver.models.response.RejectReasonResponse
import com.valdara.driver.ui.adapters.AdhocRejectAdapter
import com.qaptive.base.ui.adapters.ItemClickCallBack

class AdhocRejectDialog : DialogFragment() {

    /**
     * Any callback is skipped when no listener has been set, because both calls go through a
     * null-safe reference.
     */
    interface AdhocRejectListener {
        fun onSubmitClick(reasonResponse: RejectReasonResponse)

        fun onFailClick()
    }

    lateinit var binder: RejectDialogLayoutBinding
    private var adhocRejectListener: AdhocRejectListener? = null
    private var rejectReasonList: ArrayList<RejectReasonResponse>? = null
    /**
     * Holds the most recently tapped reason; null means nothing is selected yet.
     */
    val rejectReasonData = MutableLiveData<RejectReasonResponse>()

    fun getAdhocRejectListener(): AdhocRejectListener? {
        return adhocRejectListener
    }

    fun setAdhocRejectListener(adhocRejectListener: AdhocRejectListener?) {
        this.adhocRejectListener = adhocRejectListener
    }

    fun getRejectReasonList(): ArrayList<RejectReasonResponse>? {
        return rejectReasonList
    }

    fun setRejectReasonList(rejectReasonList: ArrayList<RejectReasonResponse>?) {
        this.rejectReasonList = rejectReasonList
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binder =
            DataBindingUtil.inflate(inflater, R.layout.reject_dialog_layout, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        return binder.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        // The card's width is only known after layout. The listener removes itself first so that
        // the resize runs just once.
        binder.adhocRejectCardView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<CardView>(R.id.adhoc_reject_cardView).viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = toDp(requireView().findViewById<CardView>(R.id.adhoc_reject_cardView).width , requireContext())
                // For example, at density 2.0 a 600px card becomes 300dp, then 250dp, and the
                // window is set to 500px wide; the height wraps its content.
                dialog?.window?.setLayout(toPx(width - 50 , requireContext()), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        })

        binder.adapter = adapter

        binder.submitButton.setOnClickListener {
            // A null value means no item has been tapped since getInstance posted null.
            if (rejectReasonData.value == null) {
                adhocRejectListener?.onFailClick()
            }else {
                adhocRejectListener?.onSubmitClick(rejectReasonData.value!!)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun toPx(dp: Int, context: Context): Int {
        return (dp * context.resources.displayMetrics.density).toInt()
    }
    /**
     * Integer division and toInt truncate, so 601px at density 2.0 gives 300dp, not 300.5.
     */
    fun toDp(px: Int, context: Context): Int {
        return (px / context.resources.displayMetrics.density).toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }
    /**
     * Lazy creation lets getInstance call setItems before any view exists; onViewCreated later
     * binds the same instance to the layout.
     */
    val adapter : AdhocRejectAdapter by lazy {
        AdhocRejectAdapter(object : ItemClickCallBack<RejectReasonResponse> {
            override fun onClick(item: RejectReasonResponse) {
                rejectReasonData.postValue(item)
            }
        })
    }

    companion object {
        @JvmStatic
        fun getInstance(rejectReasonListResponses: List<RejectReasonResponse>) =
            AdhocRejectDialog().apply {
                // The list is cast to ArrayList, so callers pass an ArrayList here.
                setRejectReasonList(rejectReasonListResponses as ArrayList<RejectReasonResponse>)
                adapter.setItems(rejectReasonListResponses)
                rejectReasonData.postValue(null)
            }
    }
}
