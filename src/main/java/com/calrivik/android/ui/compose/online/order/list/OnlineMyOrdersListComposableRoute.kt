/*
 * Turns six navigation callbacks into composable content that runs in an AnimatedContentScope for
 * a NavBackStackEntry. Each time the content composes, it reads an optional search text from the
 * entry's saved state under "online_search_reload_data", removes that key, and passes the text
 * with the callbacks to OnlineMyOrdersListRoute.
 */
package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * The callbacks keep their names except onPreviousOrdersClick, which becomes
 * onNavigateToPreviousOrders. If "abc" is stored under the key, the first composition gets "abc"
 * and later ones get null.
 */
val OnlineMyOrdersListComposableRoute: (
    onBackClick: () -> Unit,
    onSignInClick: () -> Unit,
    onOnlineHomeClick: () -> Unit,
    onDetailClick: (String) -> Unit,
    onBarcodeClick: () -> Unit,
    onPreviousOrdersClick: () -> Unit
) -> @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { onBackClick,
      onSignInClick,
      onOnlineHomeClick,
      onDetailClick,
      onBarcodeClick,
      onPreviousOrdersClick ->
        val composableLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
            { backStackEntry ->
                val initialSearchText = backStackEntry.savedStateHandle.get<String?>("online_search_reload_data")
                // Consumed once so the search text isn't re-applied on later recompositions.
                backStackEntry.savedStateHandle.remove<String>("online_search_reload_data")
                OnlineMyOrdersListRoute(
                    onBackClick = onBackClick,
                    onSignInClick = onSignInClick,
                    onOnlineHomeClick = onOnlineHomeClick,
                    onDetailClick = onDetailClick,
                    onBarcodeClick = onBarcodeClick,
                    onNavigateToPreviousOrders = onPreviousOrdersClick,
                    initialSearchText = initialSearchText
                )
            }

        composableLambda
    }
