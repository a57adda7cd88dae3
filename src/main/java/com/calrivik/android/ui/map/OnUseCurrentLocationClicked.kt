/*
 * Sends UseCurrentLocationClicked for a view click; which view was clicked is ignored.
 */
package com.calrivik.android.ui.map

import android.view.View

internal class OnUseCurrentLocationClicked(private val fragment: MapFragment): (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(MapEvent.UseCurrentLocationClicked)
    }

}
