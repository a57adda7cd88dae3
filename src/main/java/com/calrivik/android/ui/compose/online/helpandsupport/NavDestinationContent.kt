/*
 * Picks which route composable to show for a navigation destination, using an integer code set
 * when the object is built. Every route gets the same four callbacks, in the order back, live
 * support, FAQ, transaction guide. The navigation scope and back stack entry passed to invoke are
 * not read.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.calrivik.android.ui.compose.online.order.cancel.OnlineOrderCancelRoute
import com.calrivik.android.ui.compose.online.order.summary.OrderSummaryRoute

internal class NavDestinationContent(
    private val onBackClick: () -> Unit,
    private val onLiveSupportClick: () -> Unit,
    private val onFaqClick: () -> Unit,
    private val onTransactionGuideClick: () -> Unit,
    // 0: help and support, 1: online order cancel, anything else: order summary
    private val destination: Int
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Any code other than 0 or 1, negative values included, falls through to the order summary
        // route.
        when (destination) {
            0 -> HelpAndSupportRoute(
                onBackClick,
                onLiveSupportClick,
                onFaqClick,
                onTransactionGuideClick
            )
            1 -> OnlineOrderCancelRoute(
                onBackClick,
                onLiveSupportClick,
                onFaqClick,
                onTransactionGuideClick
            )
            else -> OrderSummaryRoute(
                onBackClick,
                onLiveSupportClick,
                onFaqClick,
                onTransactionGuideClick
            )
        }
    }
}
