/*
 * Holds the screen state the view model exposes: loading and failure flags plus an optional
 * message.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class HelpAndSupportScreenViewState(
    val loading: Boolean = false,
    val showFail: Boolean = false,
    val friendlyMessage: FriendlyMessage? = null,
) : State {

    /**
     * Built again on every access rather than stored, so it is always the same three entries in
     * the same order whatever the flags say. The order here is the order the list shows, and the
     * list keys depend on it.
     */
    val menuItems: ImmutableList<HelpAndSupportMenuItemViewData>
        get() = persistentListOf(
            HelpAndSupportMenuItemViewData(
                MenuItemType.LIVE_SUPPORT,
                R.string.live_support,
                R.drawable.ic_support
            ),
            HelpAndSupportMenuItemViewData(
                MenuItemType.FAQ,
                R.string.faq,
                R.drawable.ic_24_help
            ),
            HelpAndSupportMenuItemViewData(
                MenuItemType.TRANSACTION_GUIDE,
                R.string.transaction_guide,
                R.drawable.ic_24_trans_quide
            )
        )
}
