/*
 * Lists the events the Plus QR screen sends: initialising at a pixel size, dismissing the error
 * dialog, and going back.
 */
package com.calrivik.android.ui.compose.dashboard.plusqr

import com.calrivik.android.ui.base.Event

sealed interface PlusQrEvent : Event {
    data class InitPlusQr(val sizePx: Int) : PlusQrEvent
    data object OnErrorDialogDismiss : PlusQrEvent
    data object Back : PlusQrEvent
}
