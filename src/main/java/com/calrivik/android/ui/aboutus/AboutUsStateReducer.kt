/*
 * Reducers here return modified copies of the about state, so they can be passed straight to
 * setState; the WebView factory and the no-op event handler are plain defaults.
 */
package com.calrivik.android.ui.aboutus

import android.content.Context
import android.webkit.WebView

internal val webViewFactory: (Context) -> WebView = { context ->
    WebView(context)
}

internal val clearContentState: AboutUsUIState.() -> AboutUsUIState = {
    copy(isLoading = false)
}

/**
 * Clears the message and the flag together, so the failure modal and its text go away as a pair.
 */
internal val clearErrorState: AboutUsUIState.() -> AboutUsUIState = {
    copy(friendlyMessage = null, isShowFail = false)
}

internal val ignoreEvent: (AboutUsEvent) -> Unit = {}
