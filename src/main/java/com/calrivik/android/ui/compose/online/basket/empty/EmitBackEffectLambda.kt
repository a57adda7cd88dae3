/*
 * Function object that returns the Back effect every time it is called.
 */
package com.calrivik.android.ui.compose.online.basket.empty

internal object EmitBackEffectLambda : () -> BasketEmptyStateEffect.Back {
    override fun invoke() = BasketEmptyStateEffect.Back
}
