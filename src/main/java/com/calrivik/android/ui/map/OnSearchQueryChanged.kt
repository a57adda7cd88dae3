/*
 * Starts a nearest-address search for each non-empty query; an empty query sends nothing.
 */
package com.calrivik.android.ui.map

internal class OnSearchQueryChanged(private val  fragment: MapFragment): (String) -> Unit {
    override fun invoke(query: String) {
        if (query.isNotEmpty())
            fragment.viewModel.setEvent(MapEvent.SearchNearestAddressByInput(query))
    }
}
