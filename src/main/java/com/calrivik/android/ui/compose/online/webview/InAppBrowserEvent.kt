package com.calrivik.android.ui.compose.online.webview

import com.calrivik.android.ui.base.Event

/**
 * User actions on the in-app browser, sent through `onViewEvent` to [InAppBrowserViewModel].
 */
sealed interface InAppBrowserEvent : Event {
    /** The user dismissed the fail bottom sheet. */
    data object OnFailModalDismiss : InAppBrowserEvent

    /** The user wants to leave the in-app browser. */
    data object Back : InAppBrowserEvent
}
