/*
 * Declares the closed set of user actions this feature emits as one sealed interface extending
 * Event, so a handler can match every case exhaustively in a when expression. Data objects carry
 * no payload, while data classes carry the item id and the values each action concerns.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.base.Event

sealed interface  OnlineOrderReturnEvent : Event {
    data object OnBottomSheetDismiss : OnlineOrderReturnEvent
    data object OnPolicyClick : OnlineOrderReturnEvent
    data object OnBottomSheetPolicyDismiss : OnlineOrderReturnEvent
    data object OnCreateCargoTrackingClick : OnlineOrderReturnEvent
    data object OnImageRequiredDialogDismiss : OnlineOrderReturnEvent
    /**
     * The product is identified by itemId, and isChecked carries the new checked state.
     */
    data class OnCheckProduct(val isChecked: Boolean, val itemId: String) : OnlineOrderReturnEvent

    /**
     * qty, stepper and price are plain Ints passed as given, so any arithmetic on them belongs to
     * whatever handles the event.
     */
    data class OnQuantityIncreaseClick(
        val itemId: String,
        val qty: Int,
        val stepper: Int,
        val price: Int
    ) : OnlineOrderReturnEvent

    data class OnQuantityDecreaseClick(
        val itemId: String,
        val qty: Int,
        val stepper: Int,
        val price: Int
    ) : OnlineOrderReturnEvent

    data class OnTextChange(
        val note: String,
        val itemId: String
    ) : OnlineOrderReturnEvent

    /**
     * The reason may be null here, whereas OnSelectReason always carries a non-null one.
     */
    data class OnSelectReasonClicked(val itemId: String, val reason: Reason?) : OnlineOrderReturnEvent
    data class OnSelectReason(val reason: Reason, val itemId: String) : OnlineOrderReturnEvent
    data object Back : OnlineOrderReturnEvent
    data object OnClickMyOrders : OnlineOrderReturnEvent
    data object OnClickHome : OnlineOrderReturnEvent
    data object OnFailModalDismiss : OnlineOrderReturnEvent
    data object OnProceed : OnlineOrderReturnEvent
    data object FirebaseSendScreenEvent : OnlineOrderReturnEvent
    data class OnPolicyChecked(val isChecked: Boolean) : OnlineOrderReturnEvent
    /**
     * One flag covers all products, so no itemId is carried.
     */
    data class OnSelectAllProducts(val isChecked: Boolean) : OnlineOrderReturnEvent
    data class OnClearText(val itemId: String) : OnlineOrderReturnEvent
    data class OnAddImageClick(val itemId: String) : OnlineOrderReturnEvent
    /**
     * The image string alone identifies what to remove, with no itemId.
     */
    data class OnRemoveImageClick(val image: String) : OnlineOrderReturnEvent
    data object OnProductImageDetailClick : OnlineOrderReturnEvent
    data object OnProductImageDialogDismiss : OnlineOrderReturnEvent
}
