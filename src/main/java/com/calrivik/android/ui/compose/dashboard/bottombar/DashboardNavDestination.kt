/*
 * Closed set of bottom-bar destinations, each pairing a navigation route with title and icon
 * resources. The route is the value passed as the selected route. Being a sealed interface of data
 * objects, it lets a when over destinations be exhaustive.
 */
package com.calrivik.android.ui.compose.dashboard.bottombar

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.util.Session

sealed interface DashboardNavDestination {
    val route: String
    val titleTextId: Int
    val iconResId: Int

    data object Home : DashboardNavDestination {
        override val route: String = "dashboard_route"
        override val titleTextId: Int = R.string.menu_item_home
        override val iconResId: Int = R.drawable.ic_home
    }

    data object Search : DashboardNavDestination {
        override val route: String = "dashboard_search_route"
        override val titleTextId: Int = R.string.menu_item_search
        override val iconResId: Int = R.drawable.ic_search_nav
    }

    data object Banners : DashboardNavDestination {
        override val route: String = "banner_route"
        override val titleTextId: Int = R.string.menu_item_banners
        override val iconResId: Int = R.drawable.ic_banners
    }

    data object NearestStores : DashboardNavDestination {
        override val route: String = "near_by_store_route"
        override val titleTextId: Int = R.string.menu_item_nearest_stores
        override val iconResId: Int = R.drawable.ic_nearest_stores
    }

    data object Profile : DashboardNavDestination {
        override val route: String = "dashboardProfile_route"
        /**
         * This is a getter, not a stored value, so the label follows Session each time it is read.
         * When Session.userId.isNull() holds or the user is a non-member, it gives the login
         * title; otherwise it gives the My Profile title.
         */
        override val titleTextId: Int get() {
            return if(Session.userId.isNull() || Session.isNonMemberUser()) R.string.menu_item_login
            else R.string.menu_item_my_profile
        }
        override val iconResId: Int = R.drawable.ic_profile
    }
}
