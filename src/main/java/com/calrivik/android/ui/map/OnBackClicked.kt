/*
 * Forwards a back click to the view model as a BackClicked event.
 */
package com.calrivik.android.ui.map

internal class OnBackClicked(private val fragment: MapFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(MapEvent.BackClicked)
    }
}
