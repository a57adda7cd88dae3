/*
 * Holds the checkout screen's state: cart items, price strings, promotions, card and installment
 * choices, and payment-provider flags, implementing the base State type. Its helper members derive
 * button, title and icon behaviour from the selected payment option's type string and a few
 * Craftgate flags, so renaming a type literal changes several outcomes at once.
 */
package com.calrivik.android.ui.checkout

import cardtek.masterpass.data.MasterPassCard

import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.ui.base.State

/**
 * A fresh instance starts loading, with no payment option selected and the MasterPass link flag
 * already true.
 */
data class CheckoutState(
    val isLoading: Boolean = true,
    var allPossibleInstallments: List<BankInstallment>? = null,
    var selectedCardInstallmentCountPos: Int = 0,
    val isGiftCodeApplied: Boolean = false,
    val selectedCardInstallment: BankInstallment? = null,
    val balanceStr: String = "",
    val productList: List<CartItem>? = null,
    val basketPriceStr: String = "",
    val serviceFee: Double? = null,
    val serviceFeeStr: String = "",
    val bagPriceStr: String = "",
    val bagQty: String = "",
    val totalPrice: Double? = null,
    val totalDiscount: Double? = null,
    val totalDiscountedPriceStr: String = "",
    val firstTotalDiscountedPriceStr: String? = null,
    val shouldLinkAccount: Boolean = false,
    val hasCards: Boolean = false,
    val selectedCard: MasterPassCard? = null,
    val priceAfterPromotions: Double? = null,
    val totalDiscountStr: String? = "",
    val totalDiscountPluslessStr: String? = "",
    val totalDiscountPlusless: Double? = null,
    val appliedPromotions: List<AppliedPromotion>? = null,
    val iframeUrl: String? = null,
    val submitButtonEnabled: Boolean = false,
    val availablePaymentOptions: List<PaymentOption>? = null,
    val selectedPaymentOption: PaymentOption? = null,
    val craftgateSelectedInstallment: Int? = null,
    val craftgateBinNumber: String? = null,
    val craftgateMasterPassLinked: Boolean = true,
    val craftgateRedirectToExternalPage: Boolean = false,
    val craftgateInitInProgress: Boolean = false,
    val craftgatePaidPrice: Double = 0.0,
    val isShowPaymentOptionErrorDialog: Boolean = false,
    val deepLinkTomPay: String? = null
) : State {
    // True only for TOM_KREDI or TOMPAY, and false when no option is selected. It reads just the
    // option type, not the submitButtonEnabled field.
    fun isSubmitButtonEnabled(): Boolean {
        return selectedPaymentOption?.type == "TOM_KREDI" || selectedPaymentOption?.type == "TOMPAY"
    }

    // Returns a string resource for NEW_CARD or SAVED_CARDS. Any other type, or no selection,
    // gives null.
    fun getCraftgateCardTitleRes(): Int? {
        return when (selectedPaymentOption?.type) {
            "NEW_CARD" -> {
                R.string.my_card_info
            }
            "SAVED_CARDS" -> {
                R.string.my_saved_cards
            }
            else -> null

        }
    }

    // Payment selection stays locked while Craftgate setup runs or an external redirect is
    // pending.
    val enablePaymentOptionSelection: Boolean
        get() = !craftgateInitInProgress && !craftgateRedirectToExternalPage

    // Both conditions must hold. Because the link flag defaults to true, choosing SAVED_CARDS
    // shows the icon unless the flag has been cleared.
    val showCraftgateMasterPassIcon: Boolean
        get() = craftgateMasterPassLinked && selectedPaymentOption?.type == "SAVED_CARDS"

}
