package com.calrivik.android.ui.compose.online.category.detail

/** Collects the view model's effects and forwards them to the navigation callbacks. */
suspend fun collectCategoryDetailEffects(
    viewModel: CategoryDetailViewModel,
    onBack: () -> Unit,
    onOnlineSearch: () -> Unit,
    onProductList: (String) -> Unit,
) {
    // Suspends until the flow ends or is cancelled; the collector takes onProductList before
    // onOnlineSearch.
    viewModel.effect.collect(CategoryDetailEffectCollector(onBack, onProductList, onOnlineSearch))
}
