/*
 * Asks the view model to send the help and support screen analytics event.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

internal suspend fun sendScreenEvent(viewModel: HelpAndSupportViewModel) {
    viewModel.setEvent(HelpAndSupportScreenEvent.FirebaseSendScreenEvent)
}
