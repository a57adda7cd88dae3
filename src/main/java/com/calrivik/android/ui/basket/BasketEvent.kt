/*
 * Defines the closed set of basket screen actions as Event subtypes, so a when over BasketEvent
 * can be checked by the compiler for exhaustiveness.
 */
package com.calrivik.android.ui.basket

import com.calrivik.android.ui.base.Event

sealed class BasketEvent : Event {
    data object BackClicked : BasketEvent()
    data object Refresh : BasketEvent()
    data object InfoClicked : BasketEvent()
    data object ContinueClicked : BasketEvent()
    data object DeleteClicked : BasketEvent()
    data object AddNewAddressClicked : BasketEvent()

	data object AllCouponClicked : BasketEvent()
    /**
     * A plain class, unlike the data classes here, so two instances with the same couponId are not
     * equal and toString omits the field.
     */
    class AddedCoupon(val couponId: String) : BasketEvent()
    data object AddCouponClicked : BasketEvent()

    data object AddRetirementCouponClicked : BasketEvent()
    data class AddedRetirementCoupon(val couponId: String) : BasketEvent()

	data class AddBasketClicked(val productId: String, val qty: Int) : BasketEvent()

	class ProductClicked(val productId: String, val recommendedCode: String?) : BasketEvent()

	class AcceptedDeleteAction(val isAllDeleted: Boolean, val productIds: List<String>) : BasketEvent()

    /**
     * couponId is nullable, so any handler must cover both a null value and a set one.
     */
    class CouponChanged(val couponId: String?) : BasketEvent()

	data class NoteClicked(val productId: String, val isAssorted: Boolean) : BasketEvent()

	data object SignInClicked : BasketEvent()
    data object GetPersonaProducts : BasketEvent()
	class BasketClicked(val productId: String, val qty: Int, val recommendedCode: String?) : BasketEvent()
}
