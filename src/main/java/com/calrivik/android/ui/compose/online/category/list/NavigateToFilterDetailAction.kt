/*
 * Sends the tapped facet to onEvent as OnNavigateToFilterDetailClick, turning a facet callback
 * into a list event.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.calrivik.android.data.remote.model.output.superapp.Facet

class NavigateToFilterDetailAction(
    val onEvent: (ProductListEvent) -> Unit,
) : Function1<Facet, Unit> {
    override fun invoke(facet: Facet) {
        onEvent(ProductListEvent.OnNavigateToFilterDetailClick(facet))
    }
}
