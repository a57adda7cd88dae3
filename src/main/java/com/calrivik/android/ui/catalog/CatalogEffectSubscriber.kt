/*
 * Suspending block that collects the fragment view model's effect flow and hands each effect to a
 * new CatalogEffectCollector.
 */
package com.calrivik.android.ui.catalog

import kotlinx.coroutines.CoroutineScope

class CatalogEffectSubscriber(
    private val fragment: CatalogFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.effect.collect(
            CatalogEffectCollector(fragment)
        )
    }
}
