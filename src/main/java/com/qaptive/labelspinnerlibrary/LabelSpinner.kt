package com.qaptive.labelspinnerlibrary

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

/**
 * A spinner for a LabelBaseAdapter; selection and listener work as on any Spinner.
 */
class LabelSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs)
