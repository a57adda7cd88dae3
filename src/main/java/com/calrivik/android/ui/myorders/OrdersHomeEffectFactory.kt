/*
 * Factory that returns the GoToHome orders effect object, the same instance on every call.
 */
package com.calrivik.android.ui.myorders

class OrdersHomeEffectFactory : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect.GoToHome =
        MyOrdersEffect.GoToHome
}
