/*
 * Onboarding inputs: a continue tap, or a received coordinate whose latitude and longitude may
 * each be null.
 */
package com.calrivik.android.ui.onboarding

import com.calrivik.android.ui.base.Event

sealed class OnboardingEvent : Event {
    data object ContinueClicked : OnboardingEvent()

    class ReceivedCoordinate(
        val latitude: Double?,
        val longitude: Double?
    ) : OnboardingEvent()
}
