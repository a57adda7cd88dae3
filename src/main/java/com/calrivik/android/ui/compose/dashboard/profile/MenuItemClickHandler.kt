/*
 * Turns a tap on one profile menu row into a DashboardProfileEvent. One handler is built per row,
 * and because it is itself a no-argument function it can be passed straight in as a click
 * callback. Most row types send their event at once. Logout sends its event only from the
 * right-hand button of a confirmation popup.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import android.content.Context
import androidx.fragment.app.Fragment
import com.calrivik.android.R
import com.calrivik.android.common.extensions.showPopup

/**
 * Uses the fragment to show the popup and look up its strings, and the context only for its cache
 * directory.
 */
internal class MenuItemClickHandler(
    private val menuItemData: DashboardProfileMenuItemData,
    private val onEvent: (DashboardProfileEvent) -> Unit,
    private val fragment: Fragment,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // Any type not listed here falls into the empty else branch, so a tap on it does nothing.
        when (menuItemData.type) {
            DashboardMenuItemType.MY_PERSONAL_INFO -> {
                onEvent(DashboardProfileEvent.OnMyPersonalInfoClicked)
            }
            DashboardMenuItemType.MY_ADDRESSES -> {
                onEvent(DashboardProfileEvent.OnMyAddressesClicked)
            }
            DashboardMenuItemType.DIGITAL_ASSISTANT -> {
                onEvent(DashboardProfileEvent.OnDigitalAssistantClicked)
            }
            DashboardMenuItemType.COMM_PREFERENCES -> {
                onEvent(DashboardProfileEvent.OnSettingsClicked)
            }
            DashboardMenuItemType.LOGOUT -> {
                // Ask for confirmation before logging out; the cache directory is handed over for cleanup
                fragment.showPopup(
                    iconId = R.drawable.ic_80_question,
                    title = fragment.getString(R.string.sign_out_warning_title),
                    desc = fragment.getString(R.string.sign_out_warning_desc),
                    rightButtonText = fragment.getString(R.string.yes_i_am_sure),
                    leftButtonText = fragment.getString(R.string.give_up_capital),
                    rightSideButtonListener = { onEvent(DashboardProfileEvent.OnLogoutClicked(context.cacheDir)) }
                )
            }
            else -> {
            }
        }
    }
}
