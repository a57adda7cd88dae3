/*
 * Wraps an agreement checkbox change in an OnCheckChangeAgreement event carrying the checked flag
 * and passes it to the callback.
 */
package com.calrivik.android.ui.compose.online.checkout

/**
 * Dispatches [OnlineCheckoutEvent.OnCheckChangeAgreement].
 */
internal class AgreementCheckHandler(
    private val onAgreementChange: (OnlineCheckoutEvent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onAgreementChange(OnlineCheckoutEvent.OnCheckChangeAgreement(isChecked))
    }
}
