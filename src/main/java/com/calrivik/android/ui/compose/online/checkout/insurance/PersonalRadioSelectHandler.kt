/*
 * Turns each radio-button callback into a PERSONAL type change event, ignoring the isChecked value
 * it receives.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

class PersonalRadioSelectHandler(
    private val onEvent: (OnlineCheckoutInsuranceScreenEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        onEvent(OnlineCheckoutInsuranceScreenEvent.OnRadioButtonTypeChange(RadioButtonType.PERSONAL))
    }
}
