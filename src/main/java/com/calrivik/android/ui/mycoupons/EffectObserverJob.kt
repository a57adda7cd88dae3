/*
 * Suspends while forwarding every view model effect to the effect collector.
 */
package com.calrivik.android.ui.mycoupons

suspend fun MyCouponsFragment.observeEffects(viewModel: MyCouponsViewModel) {
    viewModel.effect.collect(this@observeEffects.geEffectCollector())
}
