package com.valdara.driver.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valdara.driver.R
import com.qaptive.base.ui.customviews.IconView

class IconTextViewLabel @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var iconTextView: TextView
    private lateinit var headlineTextView: TextView
    private lateinit var bodyTextView: TextView

    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.icon_textview_lebel_layout, this, true)
        // Attaches the layout's views directly to this ConstraintLayout.
        if (!isInEditMode) {
            // IconView is stored in a TextView field, so it must extend TextView.
            iconTextView = findViewById<IconView>(R.id.icon_text_view)
            headlineTextView = findViewById(R.id.headline_text_view)
            bodyTextView = findViewById(R.id.body_text_view)
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IconTextViewLabel)

            setIcon(typedArray.getString(R.styleable.IconTextViewLabel_iconText))
            setIconColor(typedArray.getColor(R.styleable.IconTextViewLabel_iconColor, ContextCompat.getColor(context, R.color.black_overlay)))
            setHeadline(typedArray.getString(R.styleable.IconTextViewLabel_headline))
            setBody(typedArray.getString(R.styleable.IconTextViewLabel_body))
            // The TypedArray must not be read after recycling.
            typedArray.recycle()
        }
    }

    /**
     * Public method for setting current icon.
     */
    fun setIcon(icon: String?) {
        iconTextView.text = icon
    }

    /**
     * Public method for setting current icon using resources.
     */
    fun setIcon(@StringRes idIcon: Int) {
        iconTextView.setText(idIcon)
    }

    /**
     * Public method for setting current icon color.
     */
    fun setIconColor(color: Int) {
        iconTextView.setTextColor(color)
    }

    /**
     * Public method for presetting current headline message.
     */
    fun setHeadline(headline: String?) {
        headlineTextView.text = headline
    }

    /**
     * Public method for presetting current headline message using resources.
     */
    fun setHeadline(@StringRes idHeadline: Int) {
        headlineTextView.setText(idHeadline)
    }

    /**
     * Public method for being able to set current body message.
     */
    fun setBody(body: String?) {
        bodyTextView.text = body
    }

    /**
     * Public method for being able to set current body message using resources.
     */
    fun setBody(@StringRes idBody: Int) {
        bodyTextView.setText(idBody)
    }

    /**
     * Sets the body's background drawable, not its text color.
     */
    fun setBodyColor(@DrawableRes idDrawableColor: Int) {
        bodyTextView.setBackgroundResource(idDrawableColor)
    }
}
