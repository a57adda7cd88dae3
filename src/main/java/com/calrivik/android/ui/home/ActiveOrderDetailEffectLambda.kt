/*
 * Maps an ActiveOrdersArrowClicked event to GoToOrderDetail carrying its orderId; any other event
 * type makes the cast throw.
 */
package com.calrivik.android.ui.home

import kotlin.jvm.internal.Lambda

class ActiveOrderDetailEffectLambda(val event: HomeEvent) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return HomeEffect.GoToOrderDetail((event as HomeEvent.ActiveOrdersArrowClicked).orderId)
    }
}
