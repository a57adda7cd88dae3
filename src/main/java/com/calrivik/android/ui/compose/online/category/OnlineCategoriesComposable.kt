package com.calrivik.android.ui.compose.online.category

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

/**
 * Navigation composable entrypoint. "Online Ana Kategori"nin flow'udur.
 */
class OnlineCategoriesComposable(
    private val onBack: () -> Unit,
    private val onCategorySelected: (String, String) -> Unit,
    private val onBarcodeClick: () -> Unit,
    private val onSearchChanged: (String, String) -> Unit,
    private val onDeepLinkNavigate: (String) -> Unit,
    private val onProductListNavigate: (String) -> Unit,
    private val onSignIn: () -> Unit,
    private val onOnlineSearch: () -> Unit,
    private val onRetry: () -> Unit,
    private val onProductDetail: (String, String) -> Unit,
    private val onCategoryDetail: (String) -> Unit,
    private val onFavoriteClick: (String, String) -> Unit,
    private val onAddToBasket: (String, String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Keyed on the callback, this wrapper keeps the same instance across recompositions and is
        // rebuilt only when onSearchChanged itself changes.
        val searchChanged = remember(onSearchChanged) {
            { first: String, second: String -> onSearchChanged(first, second) }
        }
        // This follows the same rule as above, keyed on onDeepLinkNavigate.
        val deepLinkNavigate = remember(onDeepLinkNavigate) {
            { value: String -> onDeepLinkNavigate(value) }
        }
        // Every other callback is a constructor field, so it is passed through as is and keeps a
        // fixed identity for this instance.
        OnlineCategoriesRoute(
            onBack = onBack,
            onCategorySelected = onCategorySelected,
            onBarcodeClick = onBarcodeClick,
            onSearchChanged = searchChanged,
            onDeepLinkNavigate = deepLinkNavigate,
            onProductListNavigate = onProductListNavigate,
            onSignIn = onSignIn,
            onOnlineSearch = onOnlineSearch,
            onRetry = onRetry,
            onProductDetail = onProductDetail,
            onCategoryDetail = onCategoryDetail,
            onFavoriteClick = onFavoriteClick,
            onAddToBasket = onAddToBasket,
        )
    }
}
