package com.calrivik.android.ui.orderdetail

import com.calrivik.android.data.remote.model.output.Order

/**
 * Opens the rating screen for the given order.
 */
internal class OrderRateEffectFactory(private val order: Order) : () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect = OrderDetailEffect.GoToOrderRate(order)
}
