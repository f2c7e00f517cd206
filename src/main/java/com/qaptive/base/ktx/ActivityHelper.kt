package com.qaptive.base.ktx

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity

object ActivityHelper {
    /**
     * Hides the status and navigation bars (immersive) and the action bar.
     */
    @Suppress("DEPRECATION")
    fun enterFullScreen(activity: Activity) {
        activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    /**
     * Shows the system bars and the action bar again.
     */
    @Suppress("DEPRECATION")
    fun exitFullScreen(activity: Activity) {
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        (activity as? AppCompatActivity)?.supportActionBar?.show()
    }
}
