/*
 * Sends a TrackPersonaEvent with the given code to the view model.
 */
package com.calrivik.android.ui.productlist

internal class PersonaTrackCallback(private val fragment: ProductListFragment) : (String) -> Unit {
    override fun invoke(code: String) {
        fragment.viewModel.setEvent(ProductListEvent.TrackPersonaEvent(code))
    }
}
