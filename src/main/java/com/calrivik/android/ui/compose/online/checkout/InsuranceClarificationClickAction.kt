/*
 * Callback that takes a clarification title and forwards it, unchanged, in an
 * insurance-clarification-clicked event to the given handler.
 */
package com.calrivik.android.ui.compose.online.checkout

class InsuranceClarificationClickAction(
    private val onEvent: (OnlineCheckoutEvent) -> Unit
) : (String) -> Unit {
    override fun invoke(clarificationTitle: String) {
        onEvent(OnlineCheckoutEvent.onInsuranceClarificationClicked(clarificationTitle))
    }
}
