/*
 * Forwards a back click as a BackClicked event to the fragment's view model.
 */
package com.calrivik.android.ui.catalog

class CatalogBackClickAction(
    private val fragment: CatalogFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.setEvent(CatalogEvent.BackClicked)
    }
}
