/*
 * Sends BackClicked to the fragment's view model each time it is invoked.
 */
package com.calrivik.android.ui.addressdetail

class BackClickHandler(private val fragment: AddressDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(AddressDetailEvent.BackClicked)
    }
}
