package com.calrivik.android.ui.compose.online.profile

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Puts the header item on top of the profile lazy list; OnlineProfileScreen adds the menu rows.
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
    }
}
