package com.qaptive.labelspinnerlibrary

/**
 * A spinner adapter that names the label of each position.
 */
interface LabelBaseAdapter {
    fun getDisplayText(position: Int): String?
}
