/*
 * Adds a data-binding attribute, layoutMarginTop, that sets a view's top margin in pixels as
 * given; views without margin layout params stay unchanged.
 */
package com.cyrizo.story.utils

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

object ViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("layoutMarginTop")
    fun setLayoutMarginTop(view: View, margin: Float) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = margin.toInt()
        view.layoutParams = params
    }
}
