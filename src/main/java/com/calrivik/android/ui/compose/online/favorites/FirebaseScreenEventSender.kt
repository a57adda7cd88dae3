/*
 * Hands the favorites view model its FirebaseSendScreenEvent event through setEvent, from a
 * suspending context.
 */
package com.calrivik.android.ui.compose.online.favorites

internal suspend fun FirebaseScreenEventSender(viewModel: OnlineFavoritesViewModel) {
    val event = OnlineFavoritesEvent.FirebaseSendScreenEvent
    viewModel.setEvent(event)
}
