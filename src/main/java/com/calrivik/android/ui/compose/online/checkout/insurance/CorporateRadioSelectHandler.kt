/*
 * Turns each radio-button callback into a CORPARATE type change event, ignoring the isChecked
 * value it receives.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

class CorporateRadioSelectHandler(
    private val onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onEvent(OnlineCheckoutInsuranceScreenEvent.OnRadioButtonTypeChange(RadioButtonType.CORPARATE))
    }
}
