/*
 * Immutable snapshot of the profile screen that the view model replaces via copy. It holds the
 * loading flag, whether the user is anonymous, the display name and a dialog flag.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.compose.runtime.Stable
import com.calrivik.android.R
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Defaults describe a signed-out screen: not loading, anonymous, empty name, dialog hidden.
 */
@Stable
data class DashboardProfileViewState(
    val loading: Boolean = false,
    val isAnonymousUser: Boolean = true,
    val fullName: String = "",
    val showA101HadiDialog: Boolean = false,
) : State {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy. The getter builds a
     * new five-entry list on every read, and the list is the same whatever the other fields hold.
     */
    val menuItems: ImmutableList<DashboardProfileMenuItemData>
        get() = persistentListOf(
            DashboardProfileMenuItemData(
                type = DashboardMenuItemType.MY_PERSONAL_INFO,
                title = R.string.my_personal_info,
                icon = R.drawable.ic_24_profile,
            ),
            DashboardProfileMenuItemData(
                type = DashboardMenuItemType.MY_ADDRESSES,
                title = R.string.my_addresses,
                icon = R.drawable.ic_24_address,
            ),
            DashboardProfileMenuItemData(
                type = DashboardMenuItemType.COMM_PREFERENCES,
                title = R.string.communication_preferences,
                icon = R.drawable.ic_24_communication_preferences,
            ),
            DashboardProfileMenuItemData(
                type = DashboardMenuItemType.DIGITAL_ASSISTANT,
                title = R.string.digital_assistant,
                icon = R.drawable.ic_24_digital_assistant,
            ),
            DashboardProfileMenuItemData(
                type = DashboardMenuItemType.LOGOUT,
                title = R.string.sign_out,
                icon = R.drawable.ic_24_logout,
            ),
        )
}
