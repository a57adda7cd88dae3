/*
 * Toggles the e-invoice taxpayer flag by negating the value in the state captured at construction,
 * so true sends false, and passing the result to onChange.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class EInvoiceTaxPayerToggleAction(
    private val state: OtvInformationScreenViewState,
    private val onChange: (OtvInformationScreenEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onChange(
            OtvInformationScreenEvent.OnEInvoiceTaxPayerValueChange(
                !state.eInvoiceTaxPayer
            )
        )
    }
}
