package com.calrivik.android.ui.compose.online.checkout

import android.content.Context
import android.view.ViewGroup

import androidx.compose.ui.geometry.Offset

import cardtek.masterpass.attributes.MasterPassWebView

import unnamed.hideKeyboard

/** Mode 0 hides the keyboard on a pointer event; any other mode hands out the web view sized to fill its parent. */
class MasterPassWebViewAction(
    private val webView: MasterPassWebView,
    private val mode: Int
) : (Any?) -> Any? {
    /**
     * p1 must be an Offset for mode 0 and a Context otherwise; any other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> { // pointer offset
            @Suppress("UNUSED_VARIABLE")
            val offset = p1 as Offset
            webView.context.hideKeyboard()
            Unit
        }
        else -> { // factory
            @Suppress("UNUSED_VARIABLE")
            val context = p1 as Context
            webView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Every call returns the same web view instance and resets its layout params.
            webView
        }
    }
}
