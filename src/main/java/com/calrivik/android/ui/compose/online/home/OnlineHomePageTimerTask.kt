package com.calrivik.android.ui.compose.online.home

import java.util.TimerTask

// Timer task that emits a periodic effect from the view model.
internal class OnlineHomePageTimerTask(private val viewModel: OnlineHomeViewModel) : TimerTask() {
    /**
     * Runs on the Timer's own background thread, not the main thread, each time it fires.
     */
    override fun run() {
        viewModel.setEffect { OnlineHomeEffect.SlideBanner }
    }
}
