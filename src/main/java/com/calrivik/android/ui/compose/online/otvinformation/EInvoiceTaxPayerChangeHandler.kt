/*
 * Wraps a new e-invoice taxpayer flag in an OnEInvoiceTaxPayerValueChange event and hands it to
 * onChange.
 */
package com.calrivik.android.ui.compose.online.otvinformation

class EInvoiceTaxPayerChangeHandler(
    private val onChange: (OtvInformationScreenEvent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onChange(OtvInformationScreenEvent.OnEInvoiceTaxPayerValueChange(value))
    }
}
