/*
 * Two private holders capture navigation and event callbacks at construction and expose a content
 * lambda with the signature a navigation-compose composable destination expects. When the
 * destination is shown, the lambda forwards every captured callback unchanged into its route
 * composable: one holder feeds the empty-basket route and the other the product-list route.
 * Because the callbacks are fixed when a holder is built, changing a handler means building a new
 * holder.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.calrivik.android.ui.compose.online.category.list.ProductListEvent
import com.calrivik.android.ui.compose.online.category.list.ProductListRoute

/**
 * Callbacks for the empty-basket destination; the two String? pairs carry product-related ids.
 */
private class ComposableDestinationBuilder(
    private val onBack: () -> Unit,
    private val onSignIn: () -> Unit,
    private val onHome: () -> Unit,
    private val onBasket: () -> Unit,
    private val onItemClick: (String?, String?) -> Unit,
    private val onAddToBasketClick: (String?, String?) -> Unit,
    private val onEvent: (BasketEmptyStateEvent) -> Unit,
    private val onCartUpdate: (String?, String?) -> Unit
) {

    /**
     * Passes the callbacks by name, so changes to the route's parameters show up here as compile
     * errors.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        BasketEmptyStateRoute(onBack = onBack, onSignIn = onSignIn, onHome = onHome, onBasket = onBasket, onItemClick = onItemClick, onAddToBasketClick = onAddToBasketClick, onEvent = onEvent, onCartUpdate = onCartUpdate)
    }
}

/**
 * Mirrors the holder above for the product-list route, whose events are ProductListEvent.
 */
private class ProductListDestinationBuilder(
    private val onBack: () -> Unit,
    private val onSignIn: () -> Unit,
    private val onHome: () -> Unit,
    private val onBasket: () -> Unit,
    private val onProductClick: (String?, String?) -> Unit,
    private val onEvent: (ProductListEvent) -> Unit,
    private val onAddToBasketClick: (String?, String?) -> Unit,
    private val onCartUpdate: (String?, String?) -> Unit
) {

    /**
     * Same forwarding as the empty-basket content, with onProductClick in place of onItemClick.
     */
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        ProductListRoute(onBack = onBack, onSignIn = onSignIn, onHome = onHome, onBasket = onBasket, onProductClick = onProductClick, onEvent = onEvent, onAddToBasketClick = onAddToBasketClick, onCartUpdate = onCartUpdate)
    }
}
