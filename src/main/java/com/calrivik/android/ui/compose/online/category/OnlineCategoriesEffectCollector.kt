/*
 * Maps each OnlineCategoriesEffect collected from the screen's effect flow onto one of the
 * navigation callbacks given at construction. Detail navigations read the selected category from
 * the shared categoriesState when the effect arrives. When no category is selected, an empty
 * parent id is used.
 */
package com.calrivik.android.ui.compose.online.category

import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects OnlineCategories effects and forwards each one to the matching
 * navigation callback.
 */
class OnlineCategoriesEffectCollector(
    private val onSignIn: () -> Unit,
    private val onOnlineSearch: () -> Unit,
    private val onDetail: (String, String) -> Unit,
    private val onBarcode: () -> Unit,
    private val onProductList: (String, String) -> Unit,
    private val scope: CoroutineScope,
    private val onDeepLink: (String) -> Unit,
    private val onProductDetail: (String, String?) -> Unit,
    private val categoriesState: State<OnlineCategoriesViewState>,
    private val onProductListFallback: (String) -> Unit,
) : FlowCollector<OnlineCategoriesEffect> {
    override suspend fun emit(value: OnlineCategoriesEffect) {
        // Back has an empty branch, so this collector performs no navigation for it.
        when (value) {
            is OnlineCategoriesEffect.NavigateToSignIn -> onSignIn()
            is OnlineCategoriesEffect.NavigateToOnlineSearch -> onOnlineSearch()
            is OnlineCategoriesEffect.NavigateToDetail -> onDetail(
                categoriesState.value.selectedCategory?.id.orEmpty(),
                value.categoryId,
            )
            is OnlineCategoriesEffect.NavigateToBarcodeScreen -> onBarcode()
            is OnlineCategoriesEffect.Back -> { }
            is OnlineCategoriesEffect.NavigateToProductList -> {
                // The navigation takes the item first and its kind ("categories") second.
                onProductList(value.categoryId, value.selectedCategory)
            }
            is OnlineCategoriesEffect.NavigateToDeeplinkProductList -> {
                // For 7- and 8-character ids, the detail is opened with the id
                // minus its last two characters.
                if (value.lastCategoryId.length == 7) {
                    // Example: "1234567" loses indices 5 and 6 and becomes "12345". The parent id
                    // is the selected category's id, or empty if none is selected.
                    onDetail(
                        categoriesState.value.selectedCategory?.id.orEmpty(),
                        value.lastCategoryId.removeRange(5, 7),
                    )
                }
                if (value.lastCategoryId.length == 8) {
                    // Example: "12345678" becomes "123456". Ids of any length other than 7 or 8
                    // open no detail.
                    onDetail(
                        categoriesState.value.selectedCategory?.id.orEmpty(),
                        value.lastCategoryId.removeRange(6, 8),
                    )
                }
                if (value.lastCategoryId.length == 7) {
                    // A 7-character id also reaches the fallback with its full, unshortened value,
                    // after the detail call above. An 8-character id does not reach the fallback.
                    onProductListFallback(value.lastCategoryId)
                }
            }
            is OnlineCategoriesEffect.NavigateToDeepLink -> {
                onDeepLink(value.deepLinkUrl)
            }
            is OnlineCategoriesEffect.NavigateToProductDetail -> {
                // recommendedCode may be null and is passed on as is.
                onProductDetail(value.productId, value.recommendedCode)
            }
        }
    }
}
