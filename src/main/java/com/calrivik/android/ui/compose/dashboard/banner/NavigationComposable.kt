package com.calrivik.android.ui.compose.dashboard.banner

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceScreenRoute
import com.calrivik.android.ui.compose.online.order.previous.OnlinePreviousOrdersRoute
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraRoute
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationRoute

/**
 * Registers the banner destination and hands the caller's back handler and event sink to
 * BannerRoute unchanged.
 */
fun NavGraphBuilder.bannerScreen(
    onBackClick: () -> Unit,
    onEvent: (BannerScreenEvent) -> Unit
) {
    // The destination is keyed by the route type. Navigating with a BannerScreenRoute instance
    // opens it, so that type must stay serializable.
    composable<BannerScreenRoute> {
        BannerRoute(
            onBackClick = onBackClick,
            onEvent = onEvent
        )
    }
}

/**
 * The destinations below share one shape: a back callback and a string navigate callback, passed
 * by position to each screen's route.
 */
fun NavGraphBuilder.insurance(
    onBackClick: () -> Unit,
    onNavigate: (String) -> Unit
) {
    composable<OnlineCheckoutInsuranceNavRoute> {
        OnlineCheckoutInsuranceScreenRoute(onBackClick, onNavigate)
    }
}

fun NavGraphBuilder.onlinePreviousOrders(
    onBackClick: () -> Unit,
    onNavigate: (String) -> Unit
) {
    composable<OnlinePreviousOrdersNavRoute> {
        OnlinePreviousOrdersRoute(onBackClick, onNavigate)
    }
}

fun NavGraphBuilder.cameraScreen(
    onBackClick: () -> Unit,
    onNavigate: (String) -> Unit
) {
    composable<CameraNavRoute> {
        CameraRoute(onBackClick, onNavigate)
    }
}

fun NavGraphBuilder.otvInformation(
    onBackClick: () -> Unit,
    onNavigate: (String) -> Unit
) {
    composable<OtvInformationNavRoute> {
        OtvInformationRoute(onBackClick, onNavigate)
    }
}
