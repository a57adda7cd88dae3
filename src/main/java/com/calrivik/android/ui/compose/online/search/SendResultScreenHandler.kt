/*
 * Forwards a result-screen signal as OnlineSearchEvent.FirebaseSendResultScreenEvent, which
 * carries no data.
 */
package com.calrivik.android.ui.compose.online.search

class SendResultScreenHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onEvent(OnlineSearchEvent.FirebaseSendResultScreenEvent)
    }
}
