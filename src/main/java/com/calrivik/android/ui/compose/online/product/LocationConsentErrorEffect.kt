/*
 * Suspend effect that reports the location_consent_error analytics event through onEvent.
 */
package com.calrivik.android.ui.compose.online.product

class LocationConsentErrorEffect(
    private val onEvent: (OnlineProductDetailEvent) -> Unit,
) {
    suspend operator fun invoke() {
        onEvent(OnlineProductDetailEvent.FirebaseSendEvent("location_consent_error"))
    }
}
