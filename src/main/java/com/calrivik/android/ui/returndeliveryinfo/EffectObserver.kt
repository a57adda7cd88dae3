/*
 * Collects the view model's effect stream into a new EffectCollector bound to the fragment,
 * suspending while it collects.
 */
package com.calrivik.android.ui.returndeliveryinfo

class EffectObserver(private val fragment: ReturnDeliveryInfoFragment) {
    suspend operator fun invoke() {
        fragment.apply {
            viewModel.effect.collect(EffectCollector(this))
        }
    }
}
