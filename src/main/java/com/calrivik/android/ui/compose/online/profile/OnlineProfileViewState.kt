/*
 * Holds the immutable UI state of the online profile screen and the fixed menu it shows. The
 * defaults describe an anonymous user with an empty name and no loading. getMenuItems ignores the
 * state fields, so every instance yields the same seven entries in the same order.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.compose.runtime.Stable
import com.calrivik.android.R
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Stable
data class OnlineProfileViewState(
    val loading: Boolean = false,
    val isAnonymousUser: Boolean = true,
    val fullName: String = ""
) : State {
    /**
     * Builds a new persistent list on each call, pairing each MenuItemType with a string and a
     * drawable resource. The list position is the index that MenuItemKeyLambda turns into a key,
     * so MY_PERSONAL_INFO gets key 0 and SETTINGS gets key 6.
     */
    fun getMenuItems(): ImmutableList<OnlineProfileMenuItemViewData> {
        return persistentListOf(
            OnlineProfileMenuItemViewData(
                MenuItemType.MY_PERSONAL_INFO,
                R.string.my_personal_info,
                R.drawable.ic_24_profile
            ),
            OnlineProfileMenuItemViewData(
                MenuItemType.MY_ORDERS,
                R.string.my_orders,
                R.drawable.ic_24_orders
            ),
            OnlineProfileMenuItemViewData(
                MenuItemType.MY_COUPONS,
                R.string.my_coupons,
                R.drawable.ic_24_coupon
            ),
            OnlineProfileMenuItemViewData(
                MenuItemType.MY_ADDRESSES,
                R.string.my_addresses,
                R.drawable.ic_24_address
            ),
            OnlineProfileMenuItemViewData(
                MenuItemType.MY_FAVORITES,
                R.string.my_favorites,
                R.drawable.ic_favorite
            ),
            OnlineProfileMenuItemViewData(
                MenuItemType.HELP_AND_SUPPORT,
                R.string.help_and_support,
                R.drawable.ic_help_center
            ),
            OnlineProfileMenuItemViewData(
                MenuItemType.SETTINGS,
                R.string.settings,
                R.drawable.ic_24_settings
            )
        )
    }
}
