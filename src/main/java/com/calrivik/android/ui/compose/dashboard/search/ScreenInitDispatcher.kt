/*
 * Sends one ScreenInit event to the given handler on each call.
 */
package com.calrivik.android.ui.compose.dashboard.search

internal suspend fun ScreenInitDispatcher(
    eventHandler: (DashboardSearchEvent) -> Unit
) {
    eventHandler(DashboardSearchEvent.ScreenInit)
}
