/*
 * Describes the entries of the online section's navigation menu, each giving a drawable icon, a
 * route string and a title string resource. Four entries are singletons; Basket is a data class
 * that also carries an item count and an optional amount, while its route, icon and title stay
 * fixed.
 */
package com.calrivik.android.navigation.ui

import com.calrivik.android.R

sealed interface OnlineNavDestination {

    /**
     * Drawable resource id shown for the entry.
     */
    val icon: Int
    /**
     * Route name the entry navigates to.
     */
    val route: String
    val titleTextId: Int

    data object Home : OnlineNavDestination {
        override val icon: Int
            get() = R.drawable.ic_home
        override val route: String
            get() = "online_home_graph"
        override val titleTextId: Int
            get() = R.string.menu_item_home
    }

    data object Categories : OnlineNavDestination {
        override val icon: Int
            get() = R.drawable.ic_category
        override val route: String
            get() = "online_categories_graph"
        override val titleTextId: Int
            get() = R.string.menu_item_categories
    }

    data object Campaigns : OnlineNavDestination {
        override val icon: Int
            get() = R.drawable.ic_campaigns
        override val route: String
            get() = "onlineCampaigns_route"
        override val titleTextId: Int
            get() = R.string.menu_item_my_campaigns
    }

    /**
     * Equality depends on count and amount, so Basket(2) differs from Basket(0) though both route
     * to online_basket_graph.
     */
    data class Basket(
        val count: Int = 0,
        val amount: String? = null
    ) : OnlineNavDestination {

        override val icon: Int
            get() = R.drawable.ic_basket
        override val route: String
            get() = "online_basket_graph"
        override val titleTextId: Int
            get() = R.string.menu_item_my_basket
    }

    data object Profile : OnlineNavDestination {

        override val icon: Int
            get() = R.drawable.ic_profile
        override val route: String
            get() = "onlineProfile_route"
        override val titleTextId: Int
            get() = R.string.menu_item_my_profile
    }
}
