/*
 * Reports a use-address click to the view model as an event.
 */
package com.calrivik.android.ui.map

internal class OnUseAddressClicked(private val fragment: MapFragment): () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(MapEvent.UseAddressButtonClicked)
    }

}
