/*
 * Consumes Session's sign-in-from-dashboard flag, clearing it first so it acts once, then
 * navigates to Profile only for a signed-in member user.
 */
package com.calrivik.android.ui.compose.dashboard.bottombar

import com.calrivik.android.data.util.Session

internal suspend fun ProfileRedirectEffect(
    onNavigate: (DashboardNavDestination) -> Unit
) {
    with(receiver = Session) {
        if (isSignInFromDashboard) {
            isSignInFromDashboard = false

            if (userId != null && !isNonMemberUser()) {
                onNavigate(DashboardNavDestination.Profile)
            }
        }
    }
}
