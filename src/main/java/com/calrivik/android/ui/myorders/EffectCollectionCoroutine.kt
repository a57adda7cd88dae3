/*
 * Sends every view model effect to a MyOrdersEffectCollector for this fragment.
 */
package com.calrivik.android.ui.myorders

suspend fun EffectCollectionCoroutine(fragment: MyOrdersFragment) {
    fragment.viewModel.effect.collect(MyOrdersEffectCollector(fragment))
}
