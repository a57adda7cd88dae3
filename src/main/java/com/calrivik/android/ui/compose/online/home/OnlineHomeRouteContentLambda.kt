package com.calrivik.android.ui.compose.online.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Route content that forwards each of its twelve callbacks unchanged to OnlineHomeRoute.
 */
class OnlineHomeRouteContentLambda(
    private val onNavigateBack: () -> Unit,
    private val onNavigateCart: () -> Unit,
    private val onBannerClick: (link: String, buttonText: String?) -> Unit,
    private val onSearchSubmit: (text: String, type: String) -> Unit,
    private val onRetry: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onSliderClick: () -> Unit,
    private val onCategoryClick: (id: String) -> Unit,
    private val onAddToBasket: (productId: String, baseId: String?) -> Unit,
    private val onProductClick: (id: String) -> Unit,
    private val onFavClick: (productId: String) -> Unit,
    private val onCollectionClick: (productId: String) -> Unit,
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * p1 and p2 are unused, and p4 only reaches the trace event; the route content is run with
     * change flags 0 rather than p4.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        // Start and end are each guarded by isTraceInProgress, so the content must stay between
        // them to keep the trace pair balanced.
        if (isTraceInProgress()) {
            traceEventStart(
                -152465957,
                p4,
                -1,
                "com.calrivik.android.ui.compose.online.home.onlineHomeScreen.<anonymous> (OnlineHomeNavigation.kt:30)",
            )
        }
        // Composable route content, run with this lambda's composer
        val routeContent: @Composable () -> Unit = {
            OnlineHomeRoute(
                onNavigateBack = onNavigateBack,
                onNavigateCart = onNavigateCart,
                onBannerClick = onBannerClick,
                onSearchSubmit = onSearchSubmit,
                onRetry = onRetry,
                onRefresh = onRefresh,
                onSliderClick = onSliderClick,
                onCategoryClick = onCategoryClick,
                onAddToBasket = onAddToBasket,
                onProductClick = onProductClick,
                onFavClick = onFavClick,
                onCollectionClick = onCollectionClick,
            )
        }
        (routeContent as (Composer, Int) -> Unit).invoke(p3, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
