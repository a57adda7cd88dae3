/*
 * Supplies the content of a navigation destination. Given an animation scope, a back-stack entry,
 * a composer and change flags, it renders OnlineHomeRoute with the twelve navigation callbacks
 * captured at construction. The scope and the back-stack entry are never read; only the composer
 * is passed on. When a trace is running, trace events bracket the rendering, and the start and end
 * checks must stay paired.
 */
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
 * Each constructor parameter is passed unchanged and by name to OnlineHomeRoute, so a new route
 * callback has to be added both here and in the route call.
 */
class OnlineHomeRouteContentLambda(
    private val navigateBack: () -> Unit,
    private val navigateToOnlineSearch: () -> Unit,
    private val navigateToProductDetail: (String, String) -> Unit,
    private val navigateToProductList: (String, String) -> Unit,
    private val navigateToSignIn: () -> Unit,
    private val navigateToBarcode: () -> Unit,
    private val navigateToBasket: () -> Unit,
    private val navigateToOtvInformation: (String) -> Unit,
    private val navigateToKurbanForm: (String, String) -> Unit,
    private val navigateToBannerDeeplink: (String) -> Unit,
    private val navigateToCollectionDeeplink: (String) -> Unit,
    private val navigateToStoryDeeplink: (String) -> Unit,
) : Lambda<Unit>(4), Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * p4 is the changed-flags word. It only feeds the trace event, because the route itself is
     * invoked with flags 0.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        // The start event is recorded only while tracing is active, and it is matched by the same
        // check before traceEventEnd at the end of invoke.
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
                navigateBack = navigateBack,
                navigateToOnlineSearch = navigateToOnlineSearch,
                navigateToProductDetail = navigateToProductDetail,
                navigateToProductList = navigateToProductList,
                navigateToSignIn = navigateToSignIn,
                navigateToBarcode = navigateToBarcode,
                navigateToBasket = navigateToBasket,
                navigateToOtvInformation = navigateToOtvInformation,
                navigateToKurbanForm = navigateToKurbanForm,
                navigateToBannerDeeplink = navigateToBannerDeeplink,
                navigateToCollectionDeeplink = navigateToCollectionDeeplink,
                navigateToStoryDeeplink = navigateToStoryDeeplink,
            )
        }
        (routeContent as (Composer, Int) -> Unit).invoke(p3, 0)
        // This closes the event opened above. Removing either check while keeping the other would
        // leave the trace unbalanced.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
