package com.calrivik.android.ui.compose.online.profile

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed

/**
 * Fills the profile lazy list: one header item, then one row per menu item.
 */
class ProfileLazyListContent(
    private val context: Context,
    private val state: OnlineProfileViewState,
    private val onEvent: (OnlineProfileEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        // Header
        scope.item {
            // A new header object is built on each composition and drawn in this item's scope.
            ProfileHeaderItem(
                context = context,
                state = state,
                onEvent = onEvent,
            )(this)
        }
        // Keys come from menuItem.id, so ids must be unique in menuItems. The lazy list rejects
        // duplicate keys.
        scope.itemsIndexed(
            items = state.menuItems,
            key = { _, menuItem ->
                menuItem.id
            }
        ) { _, menuItem ->
            PreviewContent(
                state = state,
                menuItem = menuItem,
                onEvent = onEvent
            )
        }
    }
}
