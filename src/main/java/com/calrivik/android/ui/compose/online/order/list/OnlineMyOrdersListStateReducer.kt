package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavDeepLinkDslBuilder
import com.calrivik.android.data.util.Session
import kotlinx.collections.immutable.persistentListOf

internal val ignoreEventHandler: (OnlineMyOrdersListEvent) -> Unit = {}

/**
 * The state changes of the order list, shared by the view model and its collectors.
 */
internal object OnlineMyOrdersListStateReducer {
    val showProgressState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
        it.copy(loading = true)
    }

    val showRefreshState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
        it.copy(isRefreshing = true)
    }

    val showIdleProgressState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = showProgressState

    val showRefreshingState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = showRefreshState

    val hideAllFlagsState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
        it.copy(loading = false, isRefreshing = false)
    }

    val hideIdleFlagsState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = hideAllFlagsState

    /**
     * Sign-in is offered once: after it the control is off, so an OTP answer leads back instead.
     */
    val clearOrdersState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
        it.copy(loading = false, isRefreshing = false, navigateToSingInControl = false, onlineOrderList = persistentListOf())
    }

    /**
     * Loading and refreshing are cleared along with the list, so an emptied list never keeps a
     * spinner.
     */
    val clearOrdersListState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
        it.copy(
            loading = false,
            isRefreshing = false,
            onlineOrderList = persistentListOf()
        )
    }

    val clearOrdersListOnly: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = clearOrdersListState

    /**
     * Session.isMigrate is read each time this runs, not when the lambda is created, so the state
     * picks up the current session value.
     */
    val setMigrateFlagState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
        it.copy(isMigrated = Session.isMigrate)
    }

    val dismissFailModalState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
        it.copy(showFail = false)
    }

    /**
     * The text and the searched flag reset together; an empty TextFieldValue also puts the cursor
     * at 0.
     */
    val clearSearchTextState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
        it.copy(
            ordersSearchText = TextFieldValue(""),
            isSearchedOrders = false
        )
    }

    /**
     * A search narrows the list to the orders that match the current text.
     */
    val clearFlagsLastState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
        it.copy(isSearchedOrders = true)
    }
}

/**
 * This link matches only when pageName is ORDERS.
 */
internal val ordersDeepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "shopapp://online/redirect?pageName=ORDERS"
}
