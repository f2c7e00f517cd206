/*
 * Handles Firebase Cloud Messaging events: new registration tokens and incoming messages. A new
 * token is always saved in Preference, and it is sent through APIWorker only while a trip is
 * started, with this service as the reply callback. Each incoming message makes sure a
 * high-importance channel exists and posts a notification built from the message's title and body.
 * It then sends a local ACTION_NOTIFICATION broadcast so that listeners in the app can react.
 */
package com.valdara.driver.utils.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.valdara.driver.App
import com.valdara.driver.R
import com.valdara.driver.api.APIWorker
import com.valdara.driver.constants.Actions
import com.valdara.driver.dataprovider.Preference
import com.valdara.driver.models.DefaultResponse
import com.valdara.driver.ui.screens.MainActivity
import retrofit2.Response

class FCMService : FirebaseMessagingService(), APIWorker.CallBackInterface<String> {
    /**
     * Every message is posted under this one id, so a new notification replaces one still on
     * screen instead of stacking.
     */
    private val NOTIFICATION_ID = 12345678
    /**
     * The same id is used to create the channel and to build the notification; on Android 8 and
     * later both must match for the notification to show.
     */
    private val CHANNEL_ID = "channel_01"

    /**
     * Resolved on first use, once the service has a context; a plain initializer would run before
     * that.
     */
    private val mNotificationManager: NotificationManager by lazy {
        getSystemService(
            NOTIFICATION_SERVICE
        ) as NotificationManager
    }

    /**
     * Called when a new FCM token is generated; the token is stored and, while a trip
     * is running, sent to the server.
     */

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        sendToServer(token)
    }

    private fun sendToServer(token: String) {
        Preference.instance.setFCMToken(token)
        if (Preference.instance.isTripStarted)
            // The upload's reply goes to onSuccess or onFail below, which do nothing, so a failed
            // send is not retried here.
            APIWorker.instance.sendFcmToken(this, token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val name = "Test"
            val importance = NotificationManager.IMPORTANCE_HIGH
            // Creating a channel that already exists with the same values performs no operation,
            // so repeating this on every message changes nothing.
            val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            mNotificationManager.createNotificationChannel(mChannel)
        }
        mNotificationManager.notify(NOTIFICATION_ID, getNotification(remoteMessage))
        // Sent after the notification is posted; the intent has no extras, so receivers learn only
        // that a message arrived.
        val localBroadcastIntent = Intent(Actions.ACTION_NOTIFICATION)
        LocalBroadcastManager.getInstance(App.instance).sendBroadcast(localBroadcastIntent)
    }

    private fun getNotification(remoteMessage: RemoteMessage?): Notification {
        // FLAG_IMMUTABLE is required when targeting Android 12 or later; FLAG_UPDATE_CURRENT
        // refreshes any existing pending intent with request code 0.
        val flag = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT

        // A data-only message has no notification part, so both values are null and the
        // notification shows no title or text.
        val messageBody = remoteMessage?.notification?.body
        val messageTitle = remoteMessage?.notification?.title
        // Logs the text "null" when there is no title.
        Log.v("OkHttp", messageTitle.toString())
        val notificationPendingIntent = PendingIntent.getActivity(
            this, 0, Intent(
                this,
                MainActivity::class.java
            ), flag
        )
        val defaultSoundUri = RingtoneManager
            .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // From Oreo on, the CHANNEL_ID has to be passed to the Notification Builder.
        val notificationBuilder =
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationCompat.Builder(this, CHANNEL_ID)
            } else {
                NotificationCompat.Builder(this)
            }
        // The pending intent is added as an action button labelled with the app name, not as the
        // target when the notification itself is tapped.
        notificationBuilder.addAction(
            R.drawable.ic_notification,
            getString(R.string.app_name),
            notificationPendingIntent

        )

        // On Android 8 and later, the sound and importance come from the channel rather than from
        // these builder settings.
        notificationBuilder
            .setContentText(messageBody)
            .setContentTitle(messageTitle)
            .setSound(defaultSoundUri)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setSmallIcon(R.drawable.ic_notification)
            .setTicker(messageBody)
            .setDefaults(Notification.DEFAULT_ALL)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationBuilder.setChannelId(CHANNEL_ID) // Channel ID
        return notificationBuilder.build()
    }

    override fun onSuccess(response: Response<DefaultResponse<String>>?) {

    }

    override fun onFail(response: Response<DefaultResponse<String>>?, t: Throwable?) {

    }
}
