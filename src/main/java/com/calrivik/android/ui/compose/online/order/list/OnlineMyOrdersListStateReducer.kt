package com.calrivik.android.ui.compose.online.order.list

import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavDeepLinkDslBuilder
import com.calrivik.android.data.util.Session
import kotlinx.collections.immutable.persistentListOf

internal val ignoreEventHandler: (OnlineMyOrdersListEvent) -> Unit = {}

internal val showProgressState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
    it.copy(loading = true)
}

internal val showRefreshingState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
    it.copy(refreshing = true)
}

internal val hideAllFlagsState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
    it.copy(loading = false, refreshing = false)
}

internal val resetNavigateToSignInState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
    it.copy(navigateToSignInControl = false)
}

/**
 * Loading and refreshing are cleared along with the list, so an emptied list never keeps a
 * spinner.
 */
internal val clearOrdersListState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
    it.copy(
        loading = false,
        refreshing = false,
        onlineOrderList = persistentListOf()
    )
}

/**
 * Session.isMigrate is read each time this runs, not when the lambda is created, so the state
 * picks up the current session value.
 */
internal val setMigrateFlagState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
    it.copy(isMigrated = Session.isMigrate)
}

internal val clearGenericErrorState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
    it.copy(showGenericError = false, genericErrorMessage = null)
}

/**
 * The text and the active flag reset together; an empty TextFieldValue also puts the cursor at 0.
 */
internal val clearSearchTextState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
    it.copy(
        searchFieldValue = TextFieldValue(""),
        isSearchActive = false
    )
}

internal val activateSearchState: (OnlineMyOrdersListViewState) -> OnlineMyOrdersListViewState = {
    it.copy(isSearchActive = true)
}

/**
 * This link matches only when pageName is ORDERS.
 */
internal val ordersDeepLinkBuilder: NavDeepLinkDslBuilder.() -> Unit = {
    uriPattern = "shopapp://online/redirect?pageName=ORDERS"
}
