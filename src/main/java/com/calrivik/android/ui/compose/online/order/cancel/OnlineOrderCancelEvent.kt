/*
 * Declares a closed set of immutable event values implementing Event, carrying item ids, check
 * flags, quantity numbers and reasons. Because the interface is sealed, every `when` over it can
 * be exhaustive, so a new case must be handled there.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.base.Event

/**
 * Cases without payload are data objects: one instance each, with a readable toString.
 */
sealed interface OnlineOrderCancelEvent : Event {
    data class OnSelectAllProducts(val isChecked: Boolean) : OnlineOrderCancelEvent
    data class OnCheckProduct(val isChecked: Boolean, val itemId: String) : OnlineOrderCancelEvent
    /**
     * Increase and decrease carry identical fields, and nothing here ties stepper or price to qty.
     */
    data class OnQuantityIncreaseClick(val itemId: String, val qty: Int, val stepper: Int, val price: Int) : OnlineOrderCancelEvent
    data class OnQuantityDecreaseClick(val itemId: String, val qty: Int, val stepper: Int, val price: Int) : OnlineOrderCancelEvent
    /**
     * Unlike OnSelectReason, the reason here is nullable, so it can be built while no reason is
     * set.
     */
    data class OnSelectReasonClicked(val itemId: String, val reason: Reason?) : OnlineOrderCancelEvent
    data class OnSelectReason(val reason: Reason, val itemId: String) : OnlineOrderCancelEvent
    data object OnBottomSheetDismiss : OnlineOrderCancelEvent
    data object OnProceed : OnlineOrderCancelEvent
    data object OnFailModalDismiss : OnlineOrderCancelEvent
    data class AcceptedCancelProductsOnline(val isAllCancel: Boolean) : OnlineOrderCancelEvent
    data object OnCancelProductsPopupDismiss : OnlineOrderCancelEvent
    data object OnCancelProductsErrorPopupDismiss : OnlineOrderCancelEvent
    data object OnClickHome : OnlineOrderCancelEvent
    data object OnClickMyOrders : OnlineOrderCancelEvent
    data object FirebaseSendScreenEvent : OnlineOrderCancelEvent
    data object Back : OnlineOrderCancelEvent

}
