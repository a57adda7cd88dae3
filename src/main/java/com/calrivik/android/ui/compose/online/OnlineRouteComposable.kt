package com.calrivik.android.ui.compose.online

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Online hedefinin içeriği: A101OnlineRoute'u verilen callback'lerle çizer.
 */
class OnlineRouteComposable(
    private val onBackClick: () -> Unit,
    private val onKapidaClick: () -> Unit,
    private val onDashboardClick: () -> Unit,
    private val onEvent: (A101OnlineEvent) -> Unit,
    private val onHadiClick: () -> Unit,
    private val onSignInClick: () -> Unit,
    private val onSignUpClick: () -> Unit,
    private val onPersonalInfoClick: () -> Unit,
    private val onAddressesClick: () -> Unit,
    private val onPolicyAction: (String, String) -> Unit,
    private val onProductDetailClick: () -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val onAgreementClick: () -> Unit,
    private val onServiceSelected: (String) -> Unit,
    private val onStateUpdate: (A101OnlineViewState) -> Unit
) {
    @Composable
    fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Callbacks are passed by position. Reordering these parameters or A101OnlineRoute's
        // parameters would silently swap same-typed handlers, such as the many () -> Unit clicks,
        // with no compile error.
        A101OnlineRoute(
            onBackClick,
            onKapidaClick,
            onDashboardClick,
            onEvent,
            onHadiClick,
            onSignInClick,
            onSignUpClick,
            onPersonalInfoClick,
            onAddressesClick,
            onPolicyAction,
            onProductDetailClick,
            onQueryChange,
            onAgreementClick,
            onServiceSelected,
            onStateUpdate
        )
    }
}
