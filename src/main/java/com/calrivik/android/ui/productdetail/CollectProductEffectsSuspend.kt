/*
 * Suspends collecting productViewModel effects, handing each one to ProductEffectCollector.
 */
package com.calrivik.android.ui.productdetail

suspend fun collectProductEffectsSuspend(fragment: ProductDetailFragment) {
    fragment.productViewModel.effect.collect(ProductEffectCollector(fragment))
}
