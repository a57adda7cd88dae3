/*
 * Sets the session channel, then queues the screen's start-up events on the view model.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.util.Session

suspend fun ScreenInitializer(viewModel: OnlineHomeViewModel) {
    Session.channel = "ECOM"
    // ScreenInit is sent before the Firebase default parameters event.
    viewModel.setEvent(OnlineHomeEvent.ScreenInit)
    viewModel.setEvent(OnlineHomeEvent.FirebaseDefaultEventParameters)
}
