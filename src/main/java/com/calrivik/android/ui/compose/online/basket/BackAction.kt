/*
 * Stateless factory that yields the Back effect on every invocation.
 */
package com.calrivik.android.ui.compose.online.basket

object BackAction : () -> OnlineBasketEffect {
    override fun invoke() = OnlineBasketEffect.Back
}
