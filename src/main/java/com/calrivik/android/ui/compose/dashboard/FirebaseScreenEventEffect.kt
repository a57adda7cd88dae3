/*
 * Sends the default event parameters event first, then the screen event, to onEvent.
 */
package com.calrivik.android.ui.compose.dashboard

internal suspend fun FirebaseScreenEventEffect(onEvent: (DashboardEvent) -> Unit) {
    onEvent(DashboardEvent.FirebaseDefaultEventParameters)
    onEvent(DashboardEvent.FirebaseSendScreenEvent)
}
