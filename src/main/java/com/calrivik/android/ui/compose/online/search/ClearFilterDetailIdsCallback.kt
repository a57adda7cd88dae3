/*
 * Wraps onEvent as a no-argument function that sends OnlineSearchEvent.OnClearFilterDetailIds.
 */
package com.calrivik.android.ui.compose.online.search

internal class ClearFilterDetailIdsCallback(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(OnlineSearchEvent.OnClearFilterDetailIds)
}
