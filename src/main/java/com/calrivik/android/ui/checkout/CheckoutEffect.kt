/*
 * Defines the closed set of one-shot checkout effects emitted through the shared Effect type:
 * navigation, payment results, failures and payment-frame updates. Being sealed, a `when` over it
 * can be exhaustive without an else branch.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.data.remote.model.output.BankInstallment
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.ui.base.Effect

sealed class CheckoutEffect : Effect {
    data object GoToBack : CheckoutEffect()
    data object GoToMySavedCards : CheckoutEffect()
    /**
     * A plain class, not a data class, so two instances with equal fromWhere compare by identity
     * and are never equal.
     */
    class GoToOtp(
        val fromWhere: String
    ) : CheckoutEffect()

    /**
     * totalPriceStr may be null, while the installment list is never null.
     */
    class GoToAllInstallments(
        val allPossibleInstallments: List<BankInstallment>,
        val totalPriceStr: String?
    ) : CheckoutEffect()

    class GoToInAppBrowser(
        val title: String,
        val content: String?
    ) : CheckoutEffect()

    /**
     * As a data class, two effects with the same URL are equal.
     */
    data class UpdateIframe(val iframeUrl: String?) : CheckoutEffect()

    /**
     * list is the only non-nullable field; every other payment detail may be null.
     */
    class PaymentDone(
        val title: String?,
        val desc: String?,
        val orderId: String?,
        val amount: Int?,
        val list: List<CartItem>,
        val transactionId: String?,
        val serviceFeeStr: String?
    ) : CheckoutEffect()


    /**
     * All four flags default to false and are independent, so several may be true at once.
     */
    class ShowFail(
        val title: String?,
        val message: String?,
        val shouldBack: Boolean = false,
        val goBackBasket: Boolean = false,
        val goDelivery: Boolean = false,
        val isTimeoutError: Boolean = false
    ) : CheckoutEffect()

    class ShowFailGiftCard(
        val title: String?,
        val message: String?
    ) : CheckoutEffect()


    class ShowError(
        val throwable: Throwable?,
        val shouldBack: Boolean = false
    ) : CheckoutEffect()

    data object GetCardInfos : CheckoutEffect()

    /**
     * CRAFTGATE 3D
     */
    data class CraftgateFrameHeightChanged(
        val height: Int
    ) : CheckoutEffect()

    /**
     * TOMPAY
     */
    data object TomPayFrame : CheckoutEffect()
    data class OpenUrl(
        val url: String
    ) : CheckoutEffect()

    data object GoTo3D : CheckoutEffect()
    data object SetCardOptionSelect : CheckoutEffect()
    data object GiftCardFail : CheckoutEffect()

}
