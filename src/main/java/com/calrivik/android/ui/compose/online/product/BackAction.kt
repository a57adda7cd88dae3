/*
 * Stateless function object that returns the Back effect on every call.
 */
package com.calrivik.android.ui.compose.online.product

/**
 * Emits [OnlineProductDetailEffect.Back].
 */
data object BackAction : () -> OnlineProductDetailEffect {
    override fun invoke(): OnlineProductDetailEffect = OnlineProductDetailEffect.Back
}
