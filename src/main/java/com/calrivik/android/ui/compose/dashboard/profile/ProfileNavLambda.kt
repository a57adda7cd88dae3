/*
 * Shared top-level lambdas: no-op handlers for profile events and dashboard destinations, plus a
 * deep-link builder that sets the profile URI pattern.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.navigation.NavDeepLinkDslBuilder
import com.calrivik.android.ui.compose.dashboard.bottombar.DashboardNavDestination

internal val ProfileNavNoOp:
    (DashboardProfileEvent) -> Unit = { _ -> }

internal val ProfileNavNavigateToDashboard:
    (DashboardNavDestination) -> Unit = { _ -> }

internal val ProfileNavSetOnlineDeepLink:
    NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "a101://online/redirect?pageName=PROFILE"
}
