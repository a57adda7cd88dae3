/*
 * Function object that returns the NavigateToHome effect on every call.
 */
package com.calrivik.android.ui.compose.online.basket.empty

internal object EmitHomeEffectLambda : () -> BasketEmptyStateEffect.NavigateToHome {
    override fun invoke() = BasketEmptyStateEffect.NavigateToHome
}
