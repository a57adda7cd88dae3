/*
 * Defines view-state reducers for loading, no orders and error, each copying the state and
 * changing only the fields shown.
 */
package com.calrivik.android.ui.compose.online.order.previous

/**
 * A handler that drops every event.
 */
private val ignoreEvent: (OnlinePreviousOrdersEvent) -> Unit = { }

internal val loadingState = { viewState: OnlinePreviousOrdersViewState ->
    viewState.copy(loading = true)
}
internal val noOrderState = { viewState: OnlinePreviousOrdersViewState ->
    viewState.copy(loading = false, noOrder = true)
}
internal val errorState = { viewState: OnlinePreviousOrdersViewState ->
    viewState.copy(loading = false, showErrorDialog = true)
}
