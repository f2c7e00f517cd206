/*
 * Keeps a chat room's messages in sync with a Firebase Realtime Database node under
 * /user-messages/, keyed by the stored chat room id. listenMessages attaches one child listener
 * that turns each added ChatMessage into a MessageItemUi, styled as own or other by comparing its
 * sender with fromUID, and then posts the list size. onCleared detaches that listener. sendMessage
 * pushes a new child to the same node, and the sent message reaches messages only when the
 * listener's onChildAdded sees it. fromUID should be set before listening so that messages are
 * classified correctly.
 */
package com.valdara.driver.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.valdara.driver.R
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.ChatMessage
import com.valdara.driver.models.MessageItemUi
import com.qaptive.base.viewmodel.BaseViewModel

class ChatViewModel : BaseViewModel() {

    var fromUID: String? = null
    /**
     * Read once at construction; both the listener path and the send path are built from this
     * value.
     */
    var chatRoomId: String? = Preference.getInstance().chatRoomId
    var messages: MutableList<MessageItemUi> = mutableListOf()

    /**
     * Holds messages.size, not an index: after the fifth message arrives it is 5.
     */
    var notifyNewMessageInsertedLiveData = MutableLiveData<Int>()

    /**
     * Kept together with the listener so that onCleared removes that exact listener from that same
     * reference.
     */
    private var messagesRef: DatabaseReference? = null
    private var messagesListener: ChildEventListener? = null

    fun listenMessages() {
        // The view model listens once; a view rebuilt from the back stack calls this again.
        if (messagesListener != null) return
        val ref = FirebaseDatabase.getInstance().getReference("/user-messages/" + chatRoomId)
        messagesRef = ref
        messagesListener = ref.addChildEventListener(object : ChildEventListener {
            override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                val chatMessage = snapshot.getValue(ChatMessage::class.java)
                // A snapshot that cannot be mapped to ChatMessage adds nothing, but the unchanged
                // size is still posted below.
                chatMessage?.let {
                    if (chatMessage.fromId == fromUID) {
                        messages.add(MessageItemUi(chatMessage.message.toString(), R.color.primaryColor,
                                MessageItemUi.TYPE_MY_MESSAGE, chatMessage.date.toString(), chatMessage.name))
                    } else {
                        messages.add(MessageItemUi(chatMessage.message.toString(), R.color.lite_blue,
                                MessageItemUi.TYPE_FRIEND_MESSAGE, chatMessage.date.toString(), chatMessage.name))
                    }
                }
                // Firebase delivers child events on the main thread, so setting value directly is
                // allowed here.
                notifyNewMessageInsertedLiveData.value = messages.size
            }

            override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onChildRemoved(snapshot: DataSnapshot) {
            }

            override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }
        )
    }

    override fun onCleared() {
        super.onCleared()
        messagesListener?.let { messagesRef?.removeEventListener(it) }
    }

    fun sendMessage(message: String) {
        // push() creates a child with a generated key, which also becomes the message's own id.
        val ref = FirebaseDatabase.getInstance().getReference("/user-messages/" + chatRoomId).push()
        // The timestamp is stored in seconds, not milliseconds.
        val chatMessage =
                ChatMessage(
                        ref.key!!,
                        Preference.getInstance().tripDetails?.conductorName,
                        message,
                        fromUID,
                        System.currentTimeMillis() / 1000,
                        "driver", false)
        // The write completes asynchronously; a failure is only logged and nothing is added to
        // messages.
        ref.setValue(chatMessage) { databaseError, _ ->
            if (databaseError != null) {
                Log.w("ContentValues", "Unable to write message to database.",
                        databaseError.toException())
            }
        }

        // The count posted here does not include the message just sent, which is added when
        // onChildAdded receives it.
        notifyNewMessageInsertedLiveData.value = messages.size
    }

}
