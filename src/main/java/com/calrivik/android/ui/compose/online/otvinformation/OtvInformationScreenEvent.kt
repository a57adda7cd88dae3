/*
 * Defines the closed set of user actions for the OTV information screen, each one an Event. Data
 * classes carry the new value for one field, while data objects signal clicks, dismissals and
 * navigation that need no payload. Because the interface is sealed, a when over it can cover every
 * case without an else branch.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.base.Event

sealed interface OtvInformationScreenEvent : Event {
    data class OnUseTypeChange(val useType: UseType) : OtvInformationScreenEvent
    data class OnCompanyNameValueChange(val companyName: String) : OtvInformationScreenEvent
    data class OnTaxOfficeValueChange(val taxOffice: String) : OtvInformationScreenEvent
    data class OnTaxNumberValueChange(val taxNumber: String) : OtvInformationScreenEvent
    data class OnSerialNumberValueChange(val serialNumber: String) : OtvInformationScreenEvent


    data class OnTcknValueChange(val tckn: String) : OtvInformationScreenEvent
    data class OnNameValueChange(val name: String) : OtvInformationScreenEvent
    data class OnSurnameValueChange(val surname: String) : OtvInformationScreenEvent
    /**
     * The selected identity type arrives as a Reason, held in the property cancelReason.
     */
    data class OnSelectedIdentityType(val cancelReason: Reason) : OtvInformationScreenEvent
    /**
     * Carries a Boolean rather than text, unlike the field changes above.
     */
    data class OnEInvoiceTaxPayerValueChange(val eInvoiceTaxPayer: Boolean) : OtvInformationScreenEvent

    /**
     * Each object below is a single shared instance with no payload, so two such events are always
     * equal.
     */
    data object OnBottomSheetDismiss : OtvInformationScreenEvent

    data object OnIdentityTypeClicked : OtvInformationScreenEvent
    data object NavigateToDatePicker : OtvInformationScreenEvent
    data object OnClarificationSubscribeDismiss : OtvInformationScreenEvent
    data object OnPrivacyPolicyClicked : OtvInformationScreenEvent
    data object OnSaveButtonClicked : OtvInformationScreenEvent
    data object Back : OtvInformationScreenEvent
    data object OnFailModalDismiss : OtvInformationScreenEvent
    data object OnSuccessModalDismiss : OtvInformationScreenEvent
}
