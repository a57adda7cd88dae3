/*
 * Collects the view model's effects, passing each to OrderDetailEffectCollector.
 */
package com.calrivik.android.ui.orderdetail

internal suspend fun OrderDetailFragment.observeEffects(
    model: OrderDetailViewModel
) {
    model.effect.collect(OrderDetailEffectCollector(this, model))
}
