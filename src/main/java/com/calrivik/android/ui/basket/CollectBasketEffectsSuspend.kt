/*
 * Collects the view model's effects into BasketEffectCollector, suspending until the flow ends or
 * the coroutine is cancelled.
 */
package com.calrivik.android.ui.basket

suspend fun BasketFragment.collectBasketEffectsSuspend() {
    viewModel.effect.collect(BasketEffectCollector(this))
}
