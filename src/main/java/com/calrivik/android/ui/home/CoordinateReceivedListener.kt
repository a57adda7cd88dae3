package com.calrivik.android.ui.home

class CoordinateReceivedListener(
    private val viewModel: HomeViewModel,
) : (Double, Double) -> Unit {
    /**
     * CoordinateUnavailableAction sends this same event with both values null.
     */
    override fun invoke(lat: Double, lng: Double) {
        viewModel.setEvent(HomeEvent.ReceivedCoordinate(lat, lng))
    }
}

/** The home's location lookup reports a fix under this name (HomeEffectCollector's RequestUserCoordinate). */
typealias LocationSuccessCallback = CoordinateReceivedListener
