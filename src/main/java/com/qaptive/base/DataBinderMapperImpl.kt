/*
 * Answers every lookup with nothing: no binding for a single view or a view array, layout id 0 for
 * any tag, and no name for any variable id.
 */
package com.qaptive.base

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/**
 * The library has no layouts of its own, so this mapper maps nothing.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(
        bindingComponent: DataBindingComponent?,
        view: View?,
        layoutId: Int
    ): ViewDataBinding? = null

    override fun getDataBinder(
        bindingComponent: DataBindingComponent?,
        view: Array<out View>?,
        layoutId: Int
    ): ViewDataBinding? = null

    /**
     * 0 is never a valid resource id, so callers can read it as "no layout".
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(id: Int): String? = null
}
