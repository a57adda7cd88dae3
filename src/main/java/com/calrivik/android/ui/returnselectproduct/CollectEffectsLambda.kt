/*
 * Suspends for as long as the view model's effect flow emits, so it must run inside a coroutine;
 * each effect goes to a collector bound to this fragment.
 */
package com.calrivik.android.ui.returnselectproduct

// Effect flow'unu ReturnSelectProductEffectCollector ile toplar.
class CollectEffectsLambda(
    private val fragment: ReturnSelectProductFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.effect.collect(
            ReturnSelectProductEffectCollector(fragment)
        )
    }
}
