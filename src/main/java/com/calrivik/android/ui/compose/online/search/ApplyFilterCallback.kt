/*
 * Wraps onEvent as a no-argument function that sends OnlineSearchEvent.OnApplyFilter.
 */
package com.calrivik.android.ui.compose.online.search

internal class ApplyFilterCallback(
    private val onEvent: (OnlineSearchEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(OnlineSearchEvent.OnApplyFilter)
}
