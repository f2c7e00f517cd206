/*
 * Shows a chat conversation as a vertical list backed by the view model's message list, and sends
 * typed text through the view model. onActivityCreated binds the view model and sender id,
 * attaches the adapter and layout manager, wires the send button, then starts listening. The
 * adapter is refreshed by notification rather than by new data, and each insert signal scrolls to
 * the newest message.
 */
package com.valdara.driver.ui.screens

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.databinding.FragmentChatBinding
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.ui.adapters.ChatAdapter
import com.valdara.driver.viewmodel.ChatViewModel
import com.qaptive.base.ui.screens.BaseFragment

class ChatFragment : BaseFragment<FragmentChatBinding, ChatViewModel>() {

    override val viewModel: ChatViewModel by viewModels()

    private var chatAdapter = ChatAdapter(arrayListOf())
    private var llm : LinearLayoutManager?=null

    override fun inflateLayout(): Int {
        return R.layout.fragment_chat
    }

    override fun isFullScreen(): Boolean = false

    override fun floatingActionButtonRequired(): Boolean = false

    override fun navigationDrawerEnabled(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binder.viewModel = viewModel
        // The sender id is set before listenMessages and before any send can happen.
        viewModel.fromUID = Preference.instance.getUID()

        addMessage()

        binder.btnSend.setOnClickListener {
            // Blank or whitespace-only text is not sent, and the field is left as it is.
            if (!binder.etMessage.text.isNullOrBlank()) {
                viewModel.sendMessage(binder.etMessage.text.toString())
                binder.etMessage.text?.clear()
            }
        }

        // Called last, after the adapter and the insert observer are in place.
        viewModel.listenMessages()
    }

    private fun addMessage() {
        // The adapter is handed viewModel.messages itself; later changes reach the screen only
        // through notifyDataSetChanged.
        chatAdapter.setData(viewModel.messages)
        llm = LinearLayoutManager(App.instance.applicationContext)
        llm?.orientation = LinearLayoutManager.VERTICAL
        // With 5 messages this scrolls to position 4, the newest one.
        llm?.scrollToPosition(viewModel.messages.size - 1)
        binder.recyclerView.layoutManager = llm
        binder.setAdapter(chatAdapter)
        binder.recyclerView.adapter = chatAdapter
        subscribeOnAddMessage()
        chatAdapter.notifyDataSetChanged()
    }

    private fun subscribeOnAddMessage() {
        // Every insert notification scrolls to the newest item and redraws the whole list.
        viewModel.notifyNewMessageInsertedLiveData.observe(viewLifecycleOwner, { t ->
            llm?.scrollToPosition(viewModel.messages.size - 1)
            chatAdapter.notifyDataSetChanged()
        })
    }
}
