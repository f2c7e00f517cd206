/*
 * Shows checklist questions as numbered rows with yes and no buttons. Tapping either button stamps
 * the item with "1" or "0", its position and a checked status. The item is then removed from the
 * list and its answer is merged into the submission stored in Preference. Answered questions leave
 * the screen while their answers persist, and once the list is empty the callback receives true.
 */
package com.valdara.driver.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.valdara.driver.R
import com.valdara.driver.databinding.ChecklistLayoutItemBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.request.CheckListSubmitRequest
import com.valdara.driver.models.response.CheckListResponse
import com.qaptive.base.ui.adapters.BaseRecyclerViewAdapter
import com.qaptive.base.ui.adapters.ItemClickCallBack

class CheckListAdapter(private val callBack: ItemClickCallBack<Boolean>) :
    BaseRecyclerViewAdapter<CheckListResponse, CheckListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.checklist_layout_item,
                parent,
                false
            )
        )
    }

    var available: Boolean = false
    var checkListSubmitRequest: CheckListSubmitRequest = CheckListSubmitRequest()
    /**
     * One Check instance that every save fills with the latest id and answer.
     */
    val checkAnswer: CheckListSubmitRequest.Check = CheckListSubmitRequest.Check()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binder.checklist = data?.get(position)
        // Numbers are 1-based and come from the current position, so remaining rows renumber after
        // a removal. For example, the item now at position 2 shows "3".
        holder.binder.number = (position + 1).toString()
        // Clears check state left on a reused row. Answered items are removed rather than shown as
        // checked.
        holder.binder.checklistAnswerGroup.clearCheck()
        holder.binder.checklistRadioYes.setOnClickListener {
            // The position is captured at bind time. notifyDataSetChanged after each removal
            // rebinds the rows, so the index follows the current list.
            val selectedCheck = data?.get(position)
            selectedCheck?.checkedAnswer = "1"
            selectedCheck?.checkedPosition = position
            selectedCheck?.checkedStatus = true
            removeCheckItem(selectedCheck)
            saveCheckedAnswer(selectedCheck)
            Log.d("TAG_CHECKLIST", "onBindViewHolder Yes: ${selectedCheck?.id}")
        }

        holder.binder.checklistRadioNo.setOnClickListener {
            val selectedCheck = data?.get(position)
            selectedCheck?.checkedAnswer = "0"
            selectedCheck?.checkedPosition = position
            selectedCheck?.checkedStatus = true
            removeCheckItem(selectedCheck)
            saveCheckedAnswer(selectedCheck)
            Log.d("TAG_CHECKLIST", "onBindViewHolder NO: $position")
        }

        holder.binder.executePendingBindings()
    }

    var selectedPosition: Int = -1
    var removedPosition: Int = -1

    // Merges the answer into the stored submission request, updating an existing entry if present
    private fun saveCheckedAnswer(selectedCheck: CheckListResponse?) {
        checkAnswer.checklistId = selectedCheck?.id
        checkAnswer.answer = selectedCheck?.checkedAnswer
        val check = Preference.getInstance().checkListSubmitRequest
        // With nothing stored yet, the request starts a new list that holds only this answer.
        if (check == null) {
            checkListSubmitRequest.checklist = listOf(checkAnswer)
        } else {
            // Reset before the scan. It becomes true when an entry with the same checklistId is
            // found and its answer is replaced in place.
            available = false
            check.checklist?.forEach {
                if (it.checklistId == checkAnswer.checklistId) {
                    it.answer = checkAnswer.answer
                    available = true
                }
            }
            checkListSubmitRequest = check
            if (!available) {
                // Appends only when no entry matched. For example, stored ids [4, 7] and a new id
                // 9 give [4, 7, 9], while id 7 only updates its answer.
                check.checklist = check.checklist?.let { it + listOf(checkAnswer) }
            }
        }
        // Writes back the request. After the first stored save, this is the object read from
        // Preference.
        Preference.getInstance().checkListSubmitRequest = checkListSubmitRequest
    }

    private fun removeCheckItem(selectedCheck: CheckListResponse?) {
        // The !! throws if the item or its checkedPosition is null. Both click handlers set
        // checkedPosition just before calling here.
        removedPosition = selectedCheck?.checkedPosition!!
        data?.removeAt(selectedCheck.checkedPosition!!)
        // Reports true once every question has been answered and removed.
        if (data?.isEmpty() == true) callBack.onClick(true)
        notifyDataSetChanged()
    }

    class ViewHolder(val binder: ChecklistLayoutItemBinding) :
        RecyclerView.ViewHolder(binder.root)
}
