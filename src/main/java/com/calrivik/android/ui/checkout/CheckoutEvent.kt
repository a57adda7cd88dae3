/*
 * Lists the user actions and payment callbacks the checkout screen can emit as one sealed
 * hierarchy under Event, so a when over CheckoutEvent can cover every case. Variants without
 * values are data objects with a single instance each; variants with values are created anew for
 * each emission.
 */
package com.calrivik.android.ui.checkout

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.ui.base.Event

sealed class CheckoutEvent : Event {
    data object BackClicked : CheckoutEvent()
    data object LinkedAccount : CheckoutEvent()
    data object AcceptedLinkAccount : CheckoutEvent()
    /**
     * Plain classes like this one compare by reference, so two emissions with the same count, card
     * and position are not equal.
     */
    class InstallmentCountChanged(val installmentCount: Int, val maskedCardNo: String, val pos: Int) : CheckoutEvent()
    class RequestInstallment(val maskedCardNo: String?) : CheckoutEvent()
    data object AllInstallmentsClicked : CheckoutEvent()
    data object OnCardClicked : CheckoutEvent()
    class ContinueClicked(val amount: Double, val cardName: String?, val cardNo: String?, val giftCardNumber: String?, val pin: String?) : CheckoutEvent()
    class CheckGiftCardBalance(val carNo: String, val pin: String) : CheckoutEvent()
    class Payment3DSuccess(val token: String) : CheckoutEvent()
    class Payment3DFail(val title: String?, val desc: String?) : CheckoutEvent()
    class PaymentOtpSuccess(val token: String) : CheckoutEvent()
    data object PaymentOtpFail : CheckoutEvent()
    data object Required3D : CheckoutEvent()
    class OnPreLiminaryClicked(val title: String) : CheckoutEvent()
    class OnRightToWithdrawClicked(val title: String) : CheckoutEvent()
    class OnSalesContractClicked(val title: String) : CheckoutEvent()
    class OnMpTermsClicked(val title: String) : CheckoutEvent()
    /**
     * As a data class, this variant compares by its paymentOption, unlike the plain-class
     * variants.
     */
    data class OnPaymentOptionSelected(val paymentOption: PaymentOption) : CheckoutEvent()
    data object TomPayDismiss : CheckoutEvent()
    /**
     * Carries the card-number and CVV input widgets and the terms checkbox themselves rather than
     * their text, so a handler reads the views directly and they stay referenced while the event
     * is held.
     */
    class GetCardInfos(
        val cardNumber: MasterPassEditText,
        val cvv: MasterPassEditText,
        val chkTerms: CheckBox,
        val month: Int,
        val year: Int,
        val cardName: String,
    ) : CheckoutEvent()
}
