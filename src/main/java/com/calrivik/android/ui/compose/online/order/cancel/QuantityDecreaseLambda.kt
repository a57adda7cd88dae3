/*
 * Turns a minus-button tap on one row into an OnQuantityDecreaseClick event with the item id,
 * current quantity, step size and post-promotion price.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.Items

class QuantityDecreaseLambda(val onEvent: (OnlineOrderCancelEvent) -> Unit, val items: Items) :
    Function0<Unit> {
    override fun invoke() {
        // Null fields fall back: the id goes through orEmpty(), the quantity through orZero(), the
        // step to 1 and the price to 0.
        onEvent(
            OnlineOrderCancelEvent.OnQuantityDecreaseClick(
                items.item?.id.orEmpty(),
                items.qty.orZero(),
                items.item?.attributes?.stepper ?: 1,
                items.price?.priceAfterPromotions ?: 0
            )
        )
    }
}
