/*
 * Previews the profile screen as a signed-in user with no-op event and navigation handlers, and
 * defines an index-based key for menu list items.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
internal fun ProfilePreviewBuilder() {
    DashboardProfileScreen(
        viewState = DashboardProfileViewState(
            isAnonymousUser = false,
            fullName = "Michael Jackson",
        ),
        onViewEvent = ProfileNavNoOp,
        onBottomNavigationItemClick = ProfileNavNavigateToDashboard,
    )
}

// Uses the item's position as its list key.
internal val ProfileMenuItemIndexKey:
    (Int, DashboardProfileMenuItemData) -> Int = { index, _ ->
    index
}
