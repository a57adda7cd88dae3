/*
 * Sealed set of user inputs for the my-orders screen: a refresh marked as pull-to-refresh or not,
 * loading more, going back, the explore and old-order actions, and picking one order by id.
 */
package com.calrivik.android.ui.myorders

import com.calrivik.android.ui.base.Event

sealed class MyOrdersEvent : Event {

    class RefreshPage(val isPullToRefresh: Boolean) : MyOrdersEvent()
    data object LoadMore : MyOrdersEvent() { override fun toString() = "LoadMore" }
    data object Back : MyOrdersEvent() { override fun toString() = "Back" }
    data object ExploreClicked : MyOrdersEvent() { override fun toString() = "ExploreClicked" }
    data object OldOrderClicked : MyOrdersEvent() { override fun toString() = "OldOrderClicked" }
    class OrderClicked(val orderId: String) : MyOrdersEvent()
}
