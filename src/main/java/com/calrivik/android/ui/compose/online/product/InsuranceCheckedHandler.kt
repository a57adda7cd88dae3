/*
 * Turns a two-argument offer checkbox callback into an OnInsuranceCheckedChange event and passes
 * it to onChange.
 */
package com.calrivik.android.ui.compose.online.product

internal class InsuranceCheckedHandler(
    private val onChange: (OnlineProductDetailEvent) -> Unit,
) : (String, Boolean) -> Unit {

    override fun invoke(
        offerId: String,
        checked: Boolean,
    ) {
        onChange(
            OnlineProductDetailEvent.OnInsuranceCheckedChange(
                offerId = offerId, isChecked = checked,
            )
        )
    }
}
