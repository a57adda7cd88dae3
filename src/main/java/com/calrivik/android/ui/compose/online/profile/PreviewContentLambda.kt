/*
 * Supplies preview content that renders a signed-in, named user with an event handler that ignores
 * all events.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.compose.runtime.Composable

// composable preview content
internal val PreviewContentLambda: @Composable () -> Unit = {
    OnlineProfileScreen(
        OnlineProfileViewState(
            isAnonymousUser = false,
            fullName = "Deniz Örnek"
        ),
        ProfileEventLambda
    )
}

// key lambda
internal object MenuItemKeyLambda : (Int, OnlineProfileMenuItemViewData) -> Int {
    /**
     * Keys each item by position only, so moving an item changes its key.
     */
    override fun invoke(index: Int, item: OnlineProfileMenuItemViewData): Int = index
}
