/*
 * Defines the actions and callbacks that the online checkout screen sends as Event values, grouped
 * by gift card, MasterPass, card-form, address, insurance, agreement and navigation concerns.
 * Actions without data are singleton data objects, compared by type alone. The rest are data
 * classes that carry an input value, a selected model such as an address, payment option,
 * installment or card, or a live Android view. Because the interface is sealed, an exhaustive when
 * expression over it must cover each subtype, so adding an event here makes every such when fail
 * to compile until it handles the new case.
 */
package com.calrivik.android.ui.compose.online.checkout

import android.webkit.WebView
import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.data.MasterPassCard
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.Installment
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.ui.base.Event

sealed interface OnlineCheckoutEvent : Event {
    data object ScreenInit : OnlineCheckoutEvent
    /**
     * Toggle events carry the new checked state, not a flip request, so a handler can apply the
     * value directly without reading the previous state.
     */
    data class OnOtherPaymentOptionsChecked(val checked: Boolean) : OnlineCheckoutEvent
    data class OnCheckChangeAgreement(val isChecked: Boolean) : OnlineCheckoutEvent
    /**
     * The flag carries the member status into the balance check, so the event itself says whether
     * the user is a non-member.
     */
    data class OnCheckGiftCardBalance(val isNonMemberUser: Boolean) : OnlineCheckoutEvent
    /**
     * Gift card number and PIN arrive as separate per-keystroke text events, each carrying the
     * full current field value.
     */
    data class OnGiftCardNumberChange(val cardNumber: String) : OnlineCheckoutEvent
    data class OnGiftCardPasswordChange(val pin: String) : OnlineCheckoutEvent
    data object OnGiftCardBubbleDismiss : OnlineCheckoutEvent

    // MasterPass
    data object OnMasterPassLink : OnlineCheckoutEvent
    data object OnMasterPassNewCardClick : OnlineCheckoutEvent
    data object OnMasterPassSavedCardsClick : OnlineCheckoutEvent
    data object OnMasterPassSelectedCardClick : OnlineCheckoutEvent
    data object OnMasterPassSavedCardsBottomSheetDismiss : OnlineCheckoutEvent
    data object OnMasterPassOtpBottomSheetDismiss : OnlineCheckoutEvent
    data class MasterPassInstallmentSelect(val installment: Installment) : OnlineCheckoutEvent
    data object OnMasterPassTermsOfServiceClick : OnlineCheckoutEvent
    data object MasterPassResendOtpCode : OnlineCheckoutEvent
    /**
     * Carries the OTP input widget itself rather than its text, so the event object holds a
     * reference to that view for as long as the event is kept.
     */
    data class MasterPassOtpVerify(val masterPassPinEditText: cardtek.masterpass.attributes.MasterPassEditText) :
        OnlineCheckoutEvent

    data class MasterPassSaveCardCheckChange(val checked: Boolean) : OnlineCheckoutEvent
    data class MasterPassSaveCardTextChange(val value: String) : OnlineCheckoutEvent
    data class MasterPassExpiryDateTextChange(val value: String) : OnlineCheckoutEvent
    data object ClearExpireDate : OnlineCheckoutEvent
    /**
     * Card number and CVV validity come in as separate booleans, while the card number text
     * arrives only as a masked PAN string in the next event.
     */
    data class MasterPassCardNumberValid(val isValid: Boolean) : OnlineCheckoutEvent
    data class MasterPassCardNumberCallback(val maskedPan: String) : OnlineCheckoutEvent
    data class MasterPassCvvValid(val isValid: Boolean) : OnlineCheckoutEvent
    data class OnMasterPassCardSelect(val card: MasterPassCard) : OnlineCheckoutEvent
    data object OnMasterPassDeleteCardDialogConfirm : OnlineCheckoutEvent
    data object OnMasterPassDeleteCardDialogDismiss : OnlineCheckoutEvent
    /**
     * The card to delete travels with this request, while the confirm and dismiss events above
     * carry nothing, so the pending card has to be held elsewhere between request and
     * confirmation.
     */
    data class MasterPassCardDeleteRequest(val card: MasterPassCard) : OnlineCheckoutEvent
    /**
     * The 3D result splits into two events: success yields only a token string, and failure yields
     * a FriendlyMessage.
     */
    data class MasterPass3DSuccess(val token: String) : OnlineCheckoutEvent
    data class MasterPass3DFail(val friendlyMessage: com.calrivik.android.data.remote.model.output.FriendlyMessage) : OnlineCheckoutEvent
    data object OnCraftgateDialogDismiss : OnlineCheckoutEvent
    data object OnCraftgateDialogDismissWithoutFail : OnlineCheckoutEvent

    // Kredi Kartı
    data class GetCardInfo(val cardNoMasterPassEditText: MasterPassEditText, val cvvMasterPassEditText: MasterPassEditText, val termsCheckBox: CheckBox) :
        OnlineCheckoutEvent
    /**
     * Pairs the WebView with the iframe URL it is to load, so both arrive in one event.
     */
    data class CraftgateWebViewInit(val webView: WebView, val iframeUrl: String) : OnlineCheckoutEvent


    data object OnEmptyAddressWarningDialogDismiss : OnlineCheckoutEvent
    data object OnInsuranceRefresh : OnlineCheckoutEvent
    data object OnKurbanInfoCLick : OnlineCheckoutEvent
    data object NavigateToInsurance : OnlineCheckoutEvent
    /**
     * Reports the permission result as a plain boolean, so the permission request itself happens
     * before this event is sent.
     */
    data class OnLocationPermissionCheck(val hasPermission: Boolean) : OnlineCheckoutEvent
    data class onInsuranceClarificationClicked(val title: String) : OnlineCheckoutEvent
    data class onInsuranceInformationClicked(val title: String) : OnlineCheckoutEvent
    data object OnTomKrediSummaryBottomSheetDismiss : OnlineCheckoutEvent
    data object OnTomPaySummaryBottomSheetDismiss : OnlineCheckoutEvent
    data class OnTomPayPaymentOptionChecked(val paymentOption: PaymentOption) : OnlineCheckoutEvent
    data class OnTomKrediPaymentOptionChecked(val paymentOption: PaymentOption) : OnlineCheckoutEvent
    data class OnSelectInvoiceAddress(val address: AddressOutput) : OnlineCheckoutEvent
    data object OnClickDifferentInvoiceAddress : OnlineCheckoutEvent
    /**
     * The checked state of the different-invoice-address option comes separately from the address
     * choice made in OnSelectInvoiceAddress.
     */
    data class OnSelectDifferentInvoiceAddress(val isChecked: Boolean) : OnlineCheckoutEvent
    data object OnClickDeliveryAddress : OnlineCheckoutEvent
    data object OnAddNewAddressForInvoice : OnlineCheckoutEvent
    data class OnSelectDeliveryAddress(val address: AddressOutput) : OnlineCheckoutEvent
    data object OnAddNewAddress : OnlineCheckoutEvent
    data class OnCheckChangePaymentOption(val paymentOption: PaymentOption) : OnlineCheckoutEvent
    data object OnPrivacyPolicyDialogDismiss : OnlineCheckoutEvent
    /**
     * Store selection carries five plain strings, the ID included, and no structured address
     * model.
     */
    data class KurbanSelectedStoreInformation(val selectedStoreName : String, val selectedStoreId : String, val selectedCity : String, val selectedDistrict : String, val selectedNeighborhood : String) :
        OnlineCheckoutEvent

    data object KurbanStoreInformationClick : OnlineCheckoutEvent
    // Agreement Dialog
    data class OnWithdrawalContractClicked(val title: String) : OnlineCheckoutEvent
    data class OnGuestClarificationClicked(val title: String) : OnlineCheckoutEvent
    data class OnDistanceSalesContractClicked(val title: String) : OnlineCheckoutEvent
    data class OnPreliminaryClicked(val title: String) : OnlineCheckoutEvent

    data object FirebaseSendScreenEvent : OnlineCheckoutEvent
    data object FirebaseGeneralErrorEvent : OnlineCheckoutEvent
    /**
     * The payment failure reason arrives as a raw String message, unlike MasterPass3DFail, which
     * carries a FriendlyMessage.
     */
    data class OnCheckoutFailPayments(val message: String) : OnlineCheckoutEvent
    /**
     * Carries the close button's selected state as a boolean.
     */
    data class OnCloseButtonSelected(val isSelected: Boolean) : OnlineCheckoutEvent
    data object OnContinueCheckout : OnlineCheckoutEvent
    data object OnBottomSheetDismiss : OnlineCheckoutEvent
    data object Back : OnlineCheckoutEvent
    data object OnFailModalDismiss : OnlineCheckoutEvent
    data object OnClickShowAllIstallment : OnlineCheckoutEvent
}
