/*
 * Sends the analytics screen event through the view model when send runs.
 */
package com.calrivik.android.ui.compose.online.profile

internal class ScreenEventSender(
    private val viewModel: OnlineProfileViewModel,
) {
    suspend fun send() {
        viewModel.setEvent(OnlineProfileEvent.FirebaseSendScreenEvent)
    }
}
