/*
 * Turns a click on a profile menu row into the matching OnlineProfileEvent. Each handler is a
 * no-argument function bound to one menu item and one event sink, so it can be passed straight in
 * as a click callback. Each call reads the item's type and sends exactly one event; eight types
 * are mapped, one to one.
 */
package com.calrivik.android.ui.compose.online.profile

class MenuItemClickHandler(
    private val menuItem: OnlineProfileMenuItemViewData,
    private val onEvent: (OnlineProfileEvent) -> Unit
) : () -> Unit {

    override fun invoke() {
        when (menuItem.type) {
            MenuItemType.MY_PERSONAL_INFO -> {
                onEvent(OnlineProfileEvent.OnMyPersonalInfoClicked)
            }
            MenuItemType.MY_ORDERS -> {
                onEvent(OnlineProfileEvent.OnMyOrdersClicked)
            }
            MenuItemType.MY_COUPONS -> {
                onEvent(OnlineProfileEvent.OnMyCouponsClicked)
            }
            MenuItemType.MY_ADDRESSES -> {
                onEvent(OnlineProfileEvent.OnMyAddressesClicked)
            }
            MenuItemType.MY_FAVORITES -> {
                onEvent(OnlineProfileEvent.OnMyFavoritesClicked)
            }
            MenuItemType.NOTIFICATIONS -> {
                onEvent(OnlineProfileEvent.OnNotificationsClicked)
            }
            MenuItemType.HELP_AND_SUPPORT -> {
                onEvent(OnlineProfileEvent.OnHelpAndSupportClicked)
            }
            MenuItemType.SETTINGS -> {
                onEvent(OnlineProfileEvent.OnSettingsClicked)
            }
        }
    }
}
