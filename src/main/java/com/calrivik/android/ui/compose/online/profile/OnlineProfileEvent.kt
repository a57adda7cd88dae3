/*
 * Lists the closed set of events for the online profile screen: back, eight menu clicks matching
 * MenuItemType, and FirebaseSendScreenEvent. None of them carries data. Because the interface is
 * sealed, handlers can match them exhaustively.
 */
package com.calrivik.android.ui.compose.online.profile

import com.calrivik.android.ui.base.Event

sealed interface OnlineProfileEvent : Event {
    data object Back : OnlineProfileEvent

    data object OnMyPersonalInfoClicked : OnlineProfileEvent

    data object OnMyOrdersClicked : OnlineProfileEvent

    data object OnMyCouponsClicked : OnlineProfileEvent

    data object OnMyAddressesClicked : OnlineProfileEvent

    data object OnMyFavoritesClicked : OnlineProfileEvent

    data object OnNotificationsClicked : OnlineProfileEvent

    data object OnHelpAndSupportClicked : OnlineProfileEvent

    data object OnSettingsClicked : OnlineProfileEvent

    data object FirebaseSendScreenEvent : OnlineProfileEvent
}
