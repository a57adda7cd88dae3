/*
 * Turns a Facet into an OnNavigateToFilterDetailClick event and sends it to onEvent, carrying the
 * facet unchanged.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.data.remote.model.output.superapp.Facet

internal class NavigateToFilterDetailHandler(
    private val onEvent: (OnlineSearchEvent) -> Unit
) : (Facet) -> Unit {
    override fun invoke(facet: Facet) = onEvent(OnlineSearchEvent.OnNavigateToFilterDetailClick(facet))
}
