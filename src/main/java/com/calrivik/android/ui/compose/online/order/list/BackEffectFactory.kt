/*
 * Stateless factory whose every call returns the single Back effect object.
 */
package com.calrivik.android.ui.compose.online.order.list

internal object BackEffectFactory : Function0<OnlineMyOrdersListEffect.Back> {
    override fun invoke(): OnlineMyOrdersListEffect.Back {
        return OnlineMyOrdersListEffect.Back
    }
}
