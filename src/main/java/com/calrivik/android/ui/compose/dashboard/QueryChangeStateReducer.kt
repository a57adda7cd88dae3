/*
 * Reducer that copies the OnTextChange query into the view state; an event of any other type fails
 * the cast.
 */
package com.calrivik.android.ui.compose.dashboard

private class QueryChangeStateReducer(private val event: DashboardEvent) : (DashboardViewState) -> DashboardViewState {
    override fun invoke(viewState: DashboardViewState) = viewState.copy(query = (event as DashboardEvent.OnTextChange).query)
}
