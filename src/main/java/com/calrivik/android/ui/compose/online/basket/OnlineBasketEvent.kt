/*
 * Defines, as one closed set of types extending Event, every event the online basket code can
 * receive. Members with no payload are data objects: each is a single instance with a readable
 * toString. Members with a payload are data classes, compared by value. Because the interface is
 * sealed, an exhaustive when over it must name every member, so adding one here breaks such when
 * expressions until they handle it.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.Event

sealed interface OnlineBasketEvent : Event {
    data object Refresh : OnlineBasketEvent
    data object Back : OnlineBasketEvent
    /**
     * recommendedCode defaults to null, so callers may pass only the id.
     */
    data class ProductClicked(val id: String, val recommendedCode: String? = null) : OnlineBasketEvent
    data object AddCouponClicked : OnlineBasketEvent
    data class OnTextChange(val code: String) : OnlineBasketEvent
    data object OnSignInClick : OnlineBasketEvent
    data class OnLikeClick(val productId: String) : OnlineBasketEvent
    data object OnAddCouponCodePopupDismiss : OnlineBasketEvent
    data object AddRetirementCouponClicked : OnlineBasketEvent
    data object OnAddRetirementCouponCodePopupDismiss : OnlineBasketEvent
    data class AddedCoupon(val couponId: String) : OnlineBasketEvent
    data class AddedRetirementCoupon(val couponId: String) : OnlineBasketEvent
    data object OnDelete : OnlineBasketEvent
    data object OnDeleteProductDismissClicked : OnlineBasketEvent
    data object OnFailModalDismiss : OnlineBasketEvent
    data class OnSelectCoupon(val coupon: Promotion) : OnlineBasketEvent
    /**
     * Carries only sku and quantity, with none of the related or insurance fields that the
     * increase and decrease events take.
     */
    data class OnQuantityUpdate(val sku: String, val quantity: Int) : OnlineBasketEvent
    /**
     * The related and insurance fields all default to null, so a plain increase needs only sku and
     * quantity; insuranceQty has no default count.
     */
    data class OnQuantityIncrease(val sku: String, val quantity: Int, val relatedSku: String? = null, val insuranceSku: String? = null, val insuranceQty: Int? = null) : OnlineBasketEvent
    /**
     * Takes the same optional fields as OnQuantityIncrease, so the two can be built from the same
     * inputs.
     */
    data class OnQuantityDecrease(val sku: String, val quantity: Int, val relatedSku: String? = null, val insuranceSku: String? = null, val insuranceQty: Int? = null) : OnlineBasketEvent
    data object OnDeleteSelectedProducts : OnlineBasketEvent
    data class OnSelectAllProducts(val isChecked: Boolean) : OnlineBasketEvent
    data class OnSwipeDeleteSelectedProduct(val productId: String) : OnlineBasketEvent
    data object OnBottomSheetDismiss : OnlineBasketEvent
    data object OnStockOutSheetDismiss : OnlineBasketEvent
    data object OnDeliveryInfoClicked : OnlineBasketEvent
    data object NavigateToCheckout : OnlineBasketEvent
    data class OnProductChecked(val sku: String, val isChecked: Boolean) : OnlineBasketEvent
    data class OnInsuranceInfoClick(val desc: String, val name: String) : OnlineBasketEvent
    data object OnInfoInsuranceModalDismiss : OnlineBasketEvent


    data object AllCouponClicked: OnlineBasketEvent
    data class OnRequireTcIdClicked(val productId: String) : OnlineBasketEvent
    data class OnKurbanFormClick(val type: String, val instanceId: String) : OnlineBasketEvent
    data class OnSaveKurbanDonationOrganization(val organizationName: String) : OnlineBasketEvent
    data object DismissKurbanFormDialog : OnlineBasketEvent

    data object DismissOtvRequiredDialog : OnlineBasketEvent
    data object OnDismissBasketMergedDialog : OnlineBasketEvent
    data object OnDismissSignInDialog : OnlineBasketEvent

    /**
     * These four carry no payload, so any data they use must come from wherever they are handled.
     */
    data object FirebaseDefaultEventParameters : OnlineBasketEvent
    data object FirebaseSendScreenEvent : OnlineBasketEvent
    data object FirebaseViewEvent : OnlineBasketEvent
    data object FirebaseStockOutEvent : OnlineBasketEvent
    data object OnRemovedProductsDialogDismiss : OnlineBasketEvent
    /**
     * As a data class, two instances are equal only when both the flag and the id list contents
     * match.
     */
    data class AcceptedDeleteAction(val isAllDeleted: Boolean, val productIds: List<String>) : OnlineBasketEvent
}
