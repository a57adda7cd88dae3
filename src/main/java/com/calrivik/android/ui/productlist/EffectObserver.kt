/*
 * Passes every effect from the view model's effect flow to a new EffectHandler; the scope argument
 * is unused.
 */
package com.calrivik.android.ui.productlist

import kotlinx.coroutines.CoroutineScope

internal class EffectObserver(private val fragment: ProductListFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effect.collect(EffectHandler(fragment))
    }
}
