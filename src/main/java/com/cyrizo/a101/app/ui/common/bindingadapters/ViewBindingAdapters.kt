package com.cyrizo.a101.app.ui.common.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.cyrizo.a101.app.extensions.setMargins
import com.cyrizo.a101.app.extensions.setSafeOnClickListener

/**
 * Visibility, click and margin adapters that the area's bindings call with values computed from
 * their variables. Margins arrive in pixels.
 */
object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("changeVisibility")
    fun changeVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /** Like changeVisibility, but a hidden view keeps its space. */
    @JvmStatic
    @BindingAdapter("changeInVisibility")
    fun changeInVisibility(view: View, isVisible: Boolean) {
        view.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    /** Clicks reach the listener through the debouncing safe click listener. */
    @JvmStatic
    @BindingAdapter("onSafeClick")
    fun onSafeClick(view: View, listener: View.OnClickListener?) {
        if (listener == null) {
            view.setOnClickListener(null)
        } else {
            view.setSafeOnClickListener { listener.onClick(it) }
        }
    }

    @JvmStatic
    @BindingAdapter("layoutMarginTop")
    fun setLayoutMarginTop(view: View, margin: Float) {
        view.setMargins(topMarginDp = margin.toInt())
    }

    @JvmStatic
    @BindingAdapter("layoutMarginBottom")
    fun setLayoutMarginBottom(view: View, margin: Float) {
        view.setMargins(bottomMarginDp = margin.toInt())
    }

    @JvmStatic
    @BindingAdapter("layoutMarginStart")
    fun setLayoutMarginStart(view: View, margin: Float) {
        view.setMargins(leftMarginDp = margin.toInt())
    }

    @JvmStatic
    @BindingAdapter("layoutMarginEnd")
    fun setLayoutMarginEnd(view: View, margin: Float) {
        view.setMargins(rightMarginDp = margin.toInt())
    }
}
