/*
 * Suspends while collecting the product list view model's effects, passing each one to a
 * ProductListEffectCollector built from the four callbacks.
 */
package com.calrivik.android.ui.compose.online.category.list

internal suspend fun ProductListEffectCollector2(
    viewModel: ProductListViewModel,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onSortClick: () -> Unit,
    onEffect: (String, String) -> Unit,
) {
    viewModel.effect.collect(ProductListEffectCollector(onClose, onRetry, onSortClick, onEffect))
}
