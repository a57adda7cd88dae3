/*
 * Turns a non-null coordinate pair into a ReceivedCoordinate event on the fragment's view model,
 * converting both values to Double; null input does nothing.
 */
package com.calrivik.android.ui.onboarding

class CoordinateReceivedHandler(private val fragment: OnboardingFragment) :
    (Pair<Number, Number>?) -> Unit {
    override fun invoke(address: Pair<Number, Number>?) {
        address?.let { (lan, lat) ->
            fragment.viewModel.setEvent(OnboardingEvent.ReceivedCoordinate(lan.toDouble(), lat.toDouble()))
        }
    }
}
