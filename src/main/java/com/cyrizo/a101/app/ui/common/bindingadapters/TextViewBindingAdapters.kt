/*
 * Holds data-binding adapters for TextView. One renders an HTML string as styled text. The other
 * underlines whatever text the view already holds.
 */
package com.cyrizo.a101.app.ui.common.bindingadapters

import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["setHtmlText"])
    fun setHtml(view: TextView, html: String?) {
        html?.let {
            // Both null and empty HTML leave the view's current text unchanged.
            if (html.isEmpty()) return@let
            // On API 24 and later, FROM_HTML_MODE_LEGACY is passed explicitly; older versions use
            // the deprecated one-argument call.
            view.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    it,
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(it)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["setUnderline"])
    fun setUnderline(view: TextView, isUnderline: Boolean) {
        // False does not remove an earlier underline; the adapter just returns.
        if (!isUnderline) return
        // The span covers the view's text at this moment, so text set afterwards replaces it
        // without an underline.
        val spanString = SpannableString(view.text)
        spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
        view.text = spanString
    }
}
