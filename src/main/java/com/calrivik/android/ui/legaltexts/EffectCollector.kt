/*
 * Suspends while collecting the view model's effect flow, handing every effect to one
 * EffectHandler built per call.
 */
package com.calrivik.android.ui.legaltexts

class EffectCollector(private val fragment: LegalTextsFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.effect.collect(
            EffectHandler(fragment)
        )
    }
}
