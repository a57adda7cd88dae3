/*
 * Turns a flow of category-detail effects into navigation calls: an instance is handed to a flow's
 * collect, and each emitted effect triggers at most one callback.
 */
package com.calrivik.android.ui.compose.online.category.detail

import kotlinx.coroutines.flow.FlowCollector

/** Routes each [CategoryDetailEffect] to the matching navigation callback. */
class CategoryDetailEffectCollector(
    private val onBack: () -> Unit,
    private val onProductList: (String) -> Unit,
    private val onOnlineSearch: () -> Unit,
) : FlowCollector<CategoryDetailEffect> {

    override suspend fun emit(value: CategoryDetailEffect) {
        // Effects that match no branch reach the empty else and are silently dropped.
        when (value) {
            CategoryDetailEffect.Back -> onBack()
            CategoryDetailEffect.NavigateToOnlineSearch -> onOnlineSearch()
            is CategoryDetailEffect.NavigateToProductList ->
                onProductList(value.categoryId)
            else -> {}
        }
    }
}
