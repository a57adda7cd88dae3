/*
 * Sealed set of actions the basket screen can be asked to perform: navigation targets, error and
 * failure messages, showing all coupons and starting checkout. Cases that need no data are
 * singleton data objects. The others carry what the receiver needs, such as a product ID, coupon
 * list or checkout amount. Because the class is sealed, a when over these cases can be exhaustive.
 */
package com.calrivik.android.ui.basket

import androidx.compose.runtime.internal.StabilityInferred

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.Effect

@StabilityInferred(parameters = 1)
sealed class BasketEffect : Effect {
    @StabilityInferred(parameters = 1)
    data object GoToHome : BasketEffect()

    @StabilityInferred(parameters = 1)
    data object GoToBack : BasketEffect()

    @StabilityInferred(parameters = 1)
    data object GoToSignIn : BasketEffect()

    @StabilityInferred(parameters = 1)
    data object GoToDeletePopup : BasketEffect()

    /**
     * Plain class rather than data class, so two instances with the same throwable are not equal;
     * the throwable may be null.
     */
    @StabilityInferred(parameters = 0)
    class ShowError(val throwable: Throwable?) : BasketEffect()

    @StabilityInferred(parameters = 1)
    data object GoToAddCoupon : BasketEffect()

    /**
     * Not ekranına yönlendirir
     *
     * @property productId Not eklenecek ürünün ID'si
     * @property isAssorted Ürün assorted ürünlerinden biri mi?
     */
    @StabilityInferred(parameters = 1)
    data class GoToNote(val productId: String, val isAssorted: Boolean) : BasketEffect()

    @StabilityInferred(parameters = 1)
    data object GoToAddRetirementCoupon : BasketEffect()

    @StabilityInferred(parameters = 1)
    data object GoToMap : BasketEffect()

    @StabilityInferred(parameters = 1)
    data object GoToMyDeliveryInfo : BasketEffect()

    /**
     * recommendedCode is nullable, and this class also uses identity equality.
     */
    @StabilityInferred(parameters = 1)
    class GoToProductDetail(
        val productId: String,
        val recommendedCode: String?,
    ) : BasketEffect()

    /**
     * Title and message may each be null; LocateFailEffectLambda fills both from a locate failure.
     */
    @StabilityInferred(parameters = 1)
    class ShowFail(val title: String?, val message: String?) : BasketEffect()

    @StabilityInferred(parameters = 0)
    class GoToAllCoupon(val coupons: List<Promotion>) : BasketEffect()

    /**
     * Amount as the cart summary gives it (hundredths), the applied coupon code and the cart items.
     */
    @StabilityInferred(parameters = 0)
    class BeginCheckout(val amount: Double?, val couponCode: String?, val products: List<CartItem>?) : BasketEffect()
}
