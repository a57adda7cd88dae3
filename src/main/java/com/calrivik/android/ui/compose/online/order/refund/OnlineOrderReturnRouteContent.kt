package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class OnlineOrderReturnRouteContent(
    private val navigateBack: () -> Unit,
    private val navigateToMyOrders: () -> Unit,
    private val navigateToHome: () -> Unit,
    private val navigateToCamera: () -> Unit,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The route argument is consumed once and removed from the saved state.
        val route = entry.savedStateHandle.get<String>("onlineOrderReturn_route")
        // Reading then removing means a later recomposition or a return to this entry gets null,
        // so the photo path is passed only once.
        entry.savedStateHandle.remove<String>("onlineOrderReturn_route")

        OnlineOrderReturnRoute(
            navigateBack = navigateBack,
            navigateToMyOrders = navigateToMyOrders,
            navigateToHome = navigateToHome,
            navigateToCamera = navigateToCamera,
            orderId = route
        )
    }
}
