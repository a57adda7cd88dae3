package com.calrivik.android.ui.compose.online.checkout.insurance

// Produces a NavigateToDatePicker effect for the captured value.
private class NavigateToDatePickerFactory(
    private val fieldName: String,
) : Function0<Any?> {
    /**
     * Each call builds a new effect carrying the same captured field name.
     */
    override fun invoke(): Any? =
        OnlineCheckoutInsuranceScreenEffect.NavigateToDatePicker(fieldName)
}
