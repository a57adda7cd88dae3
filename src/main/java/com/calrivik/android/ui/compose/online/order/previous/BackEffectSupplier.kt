/*
 * Supplies the Back effect as a function object that returns it on every call.
 */
package com.calrivik.android.ui.compose.online.order.previous

private class BackEffectSupplier : () -> OnlinePreviousOrdersEffect {

    override operator fun invoke() = OnlinePreviousOrdersEffect.Back
}
