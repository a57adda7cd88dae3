/*
 * Builds an AddToBasketEffectCollector from the five basket-screen callbacks and collects the
 * add-to-basket view model's effect flow with it, so each emitted effect goes to that collector.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel

public class AddToBasketEffectCollector2(
    private val viewModel: AddToBasketViewModel,
    private val onBack: () -> Unit,
    private val onSelectFilter: (filterName: String) -> Unit,
    private val onSelectSort: (sortName: String, sortQuery: String) -> Unit,
    private val onApply: (sortQuery: String?) -> Unit,
    private val onClear: (
        sliderMinPriceName: String?,
        sliderMaxPriceName: String?
    ) -> Unit
) {
    public suspend fun collect() {
        val results = AddToBasketEffectCollector(
            onBack,
            onSelectFilter,
            onSelectSort,
            onApply,
            onClear
        )
        // Suspends until the effect flow completes or the calling coroutine is cancelled.
        viewModel.effect.collect(results)
    }
}
