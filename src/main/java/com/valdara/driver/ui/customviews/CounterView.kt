package com.valdara.driver.ui.customviews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * Counts down from the time set through setTimeCount and shows what is left as mm:ss.
 */
class CounterView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    interface CounterCallBack {
        fun onTick(millisUntilFinishedMillis: Long)
        fun onFinish()
    }

    private var timeMillis: Long = 0
    private var timer: CountDownTimer? = null

    /**
     * Sets the countdown length in milliseconds and shows it; a running countdown is not changed.
     */
    fun setTimeCount(timeMillis: Float) {
        this.timeMillis = timeMillis.toLong()
        showTime(this.timeMillis)
    }

    /**
     * Starts counting down from the time last set, replacing any countdown already running.
     */
    fun startCounter(counterCallBack: CounterCallBack) {
        timer?.cancel()
        timer = object : CountDownTimer(timeMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                showTime(millisUntilFinished)
                counterCallBack.onTick(millisUntilFinished)
            }

            override fun onFinish() {
                showTime(0)
                counterCallBack.onFinish()
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    private fun showTime(millis: Long) {
        val seconds = (millis + 999) / 1000
        text = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
