package com.calrivik.android.ui.home

class CoordinateUnavailableAction(
    private val viewModel: HomeViewModel,
) : () -> Unit {
    override fun invoke() {
        // A null pair reports that no location is available instead of skipping the event.
        viewModel.setEvent(HomeEvent.ReceivedCoordinate(null, null))
    }
}

/** The home's location lookup reports no fix under this name (HomeEffectCollector's RequestUserCoordinate). */
typealias LocationFailCallback = CoordinateUnavailableAction
