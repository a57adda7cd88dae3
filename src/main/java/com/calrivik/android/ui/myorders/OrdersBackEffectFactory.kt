/*
 * Factory that returns the GoToBack orders effect object, the same instance on every call.
 */
package com.calrivik.android.ui.myorders

class OrdersBackEffectFactory : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect.GoToBack =
        MyOrdersEffect.GoToBack
}
