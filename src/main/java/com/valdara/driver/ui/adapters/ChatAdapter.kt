package com.valdara.driver.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valdara.driver.R
import com.valdara.driver.databinding.MyMessageItemBinding
import com.valdara.driver.kxt.CalendarHelper
import com.valdara.driver.models.MessageItemUi
import com.valdara.driver.utils.MessageViewHolder

/***
 * a list adapter for the chat messages: the user's own messages and the other members' messages
 * each have their own view type (MessageItemUi.messageType)
 * @param messages the messages shown
 */
class ChatAdapter(private var messages: MutableList<MessageItemUi>)
    : RecyclerView.Adapter<MessageViewHolder<MessageItemUi>>() {

    /***
     * keeps the given list itself, so messages added to it later show on the next notify
     */
    fun setData(messages: MutableList<MessageItemUi>) {
        this.messages = messages
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int = messages[position].messageType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder<MessageItemUi> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == MessageItemUi.TYPE_MY_MESSAGE) {
            MyMessageViewHolder(DataBindingUtil.inflate(inflater, R.layout.my_message_item, parent, false))
        } else {
            FriendMessageViewHolder(inflater.inflate(R.layout.friend_message_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: MessageViewHolder<MessageItemUi>, position: Int) {
        holder.bind(messages[position])
    }

    /***
     * the user's own message
     */
    class MyMessageViewHolder(val binding: MyMessageItemBinding) : MessageViewHolder<MessageItemUi>(binding.root) {
        override fun bind(item: MessageItemUi) {
            binding.message = item
            binding.executePendingBindings()
        }
    }

    /***
     * another member's message
     */
    class FriendMessageViewHolder(view: View) : MessageViewHolder<MessageItemUi>(view) {
        override fun bind(item: MessageItemUi) {
            itemView.findViewById<TextView>(R.id.username_txt).text = item.username
            itemView.findViewById<TextView>(R.id.content_txt).apply {
                text = item.content
                setTextColor(ContextCompat.getColor(context, item.textColor))
            }
            itemView.findViewById<TextView>(R.id.time_txt).text = CalendarHelper.getDateTime(item.time)
        }
    }
}
