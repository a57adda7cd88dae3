/*
 * Makes a GoToOrderDetail effect with the clicked order id. The event must be OrderClicked, or the
 * cast throws.
 */
package com.calrivik.android.ui.myorders

class OrderDetailEffectFactory(val event: MyOrdersEvent) : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect = MyOrdersEffect.GoToOrderDetail(
        (event as MyOrdersEvent.OrderClicked).orderId
    )
}
