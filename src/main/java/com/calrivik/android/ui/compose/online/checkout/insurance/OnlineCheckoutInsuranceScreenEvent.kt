/*
 * Lists the user actions the insurance checkout screen reports: back presses, the back dialog and
 * its dismissal, closing the bottom sheet or the success and fail modals, saving, picking a radio
 * option, editing the Tckn or tax number text, and asking for the date picker.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.ui.base.Event

sealed interface OnlineCheckoutInsuranceScreenEvent : Event {
    data object Back : OnlineCheckoutInsuranceScreenEvent
    data object OnBackDialog : OnlineCheckoutInsuranceScreenEvent
    data object OnBackDialogDismiss : OnlineCheckoutInsuranceScreenEvent
    data object OnBottomSheetDismiss : OnlineCheckoutInsuranceScreenEvent
    data object OnSaveButtonClicked : OnlineCheckoutInsuranceScreenEvent
    data object OnSuccessModalDismiss : OnlineCheckoutInsuranceScreenEvent
    data object OnFailModalDismiss : OnlineCheckoutInsuranceScreenEvent
    data class OnRadioButtonTypeChange(val type: RadioButtonType) : OnlineCheckoutInsuranceScreenEvent
    /**
     * Holds the field text as given; nothing in this type checks or trims it.
     */
    data class OnTcknValueChange(val tckn: String) : OnlineCheckoutInsuranceScreenEvent
    data class OnTaxNumberValueChange(val taxNumber: String) : OnlineCheckoutInsuranceScreenEvent
    /**
     * Carries no date, while the effect of the same name does.
     */
    data object NavigateToDatePicker : OnlineCheckoutInsuranceScreenEvent
}
