/*
 * Sends BackClicked to the view model; AddressEffectCollector uses it for failure popups.
 */
package com.calrivik.android.ui.addressdetail

class BackClickLambda(private val fragment: AddressDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(AddressDetailEvent.BackClicked)
    }
}
