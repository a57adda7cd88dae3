/*
 * Loads HTML strings into a WebView through a data-binding adapter and reports load progress to an
 * optional listener. HTML that lacks its own font-family is wrapped in a style block embedding the
 * bundled regular font, a text colour and zero margins, with body tags added where missing.
 */
package com.cyrizo.a101.app.extensions

import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.cyrizo.a101.R

import java.util.Locale

/**
 * Body tags are checked without regard to case, so a side that already has its tag is left alone;
 * "<p>Hi</p>" becomes the style block plus "<body><p>Hi</p></body>".
 */
fun getStyledFont(description: String): String {
    return "<style type=\"text/css\">@font-face {font-family: CustomFont; src: url(\"file:///android_res/font/tt_fors_regular.ttf\")}" +
            "body {font-family: CustomFont;color:#788089; margin: 0px;\npadding: 0px;}</style>" +
            "${if (description.lowercase(Locale.getDefault()).contains("<body>")) "" else "<body>"}" +
            "$description" +
            "${if (!description
                    .lowercase(Locale.getDefault())
                    .contains("</body")
            ) "</body>" else ""}"
}

@BindingAdapter("loadHtml", "setProgressListener")
fun loadWebView(view: WebView, description: String?, progressListener: WebViewProgressListener?) {
    view.isVerticalScrollBarEnabled = true
    view.isHorizontalScrollBarEnabled = false
    view.isScrollContainer = false
    view.settings.javaScriptEnabled = true
    view.settings.allowFileAccess = false
    view.settings.allowFileAccessFromFileURLs = false
    view.settings.allowUniversalAccessFromFileURLs = false
    view.settings.loadWithOverviewMode = true
    view.settings.useWideViewPort = true
    view.settings.builtInZoomControls = false
    view.settings.defaultFontSize = 38
    view.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
    view.requestDisallowInterceptTouchEvent(true)
    view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.transparent))
    view.webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressListener?.onProgressChanged(newProgress)
        }
    }
    // A null description leaves the view configured but loads nothing; HTML that already names a
    // font-family is loaded unchanged with no base URL.
    if (description != null) {
        if (description.contains("font-family")) {
            view.loadDataWithBaseURL(null, description, "text/html", "utf-8", null)
        } else {
            view.loadDataWithBaseURL(
                "file:///android_asset/",
                getStyledFont(description),
                "text/html; charset=UTF-8", null, "about:blank"
            )
        }
    }
}
