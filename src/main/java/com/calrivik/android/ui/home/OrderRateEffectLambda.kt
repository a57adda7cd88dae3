/*
 * Maps an OnOrderRateClicked event to GoToOrderRate carrying its order; other event types make the
 * cast throw.
 */
package com.calrivik.android.ui.home

import kotlin.jvm.internal.Lambda

class OrderRateEffectLambda(val event: HomeEvent) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return HomeEffect.GoToOrderRate((event as HomeEvent.OnOrderRateClicked).order)
    }
}
