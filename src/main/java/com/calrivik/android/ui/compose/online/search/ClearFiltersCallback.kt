/*
 * Wraps onEvent as a no-argument function that sends OnlineSearchEvent.OnClearFilters.
 */
package com.calrivik.android.ui.compose.online.search

internal class ClearFiltersCallback(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(OnlineSearchEvent.OnClearFilters)
}
