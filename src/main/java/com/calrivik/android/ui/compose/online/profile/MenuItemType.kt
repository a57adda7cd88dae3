/*
 * Enumerates eight profile menu entries, matching the eight click events of OnlineProfileEvent.
 */
package com.calrivik.android.ui.compose.online.profile

enum class MenuItemType {
    MY_PERSONAL_INFO,
    MY_ORDERS,
    MY_COUPONS,
    MY_ADDRESSES,
    MY_FAVORITES,
    NOTIFICATIONS,
    HELP_AND_SUPPORT,
    SETTINGS,
}
