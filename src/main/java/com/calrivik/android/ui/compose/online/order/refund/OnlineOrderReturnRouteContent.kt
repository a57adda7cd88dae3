package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class OnlineOrderReturnRouteContent(
    private val onBack: () -> Unit,
    private val onRetry: () -> Unit,
    private val onFinish: () -> Unit,
    private val onError: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The route argument is consumed once and removed from the saved state.
        val route = entry.savedStateHandle.get<String>("onlineOrderReturn_route")
        // Reading then removing means a later recomposition or a return to this entry gets null,
        // so the messages are passed only once.
        entry.savedStateHandle.remove<String>("onlineOrderReturn_route")

        OnlineOrderReturnRoute(
            onBack = onBack,
            onRetry = onRetry,
            onFinish = onFinish,
            onError = onError,
            messages = route
        )
    }
}
