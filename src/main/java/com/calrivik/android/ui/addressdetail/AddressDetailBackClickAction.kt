/*
 * A back action that takes no arguments: pending changes show the back popup, and otherwise the
 * view model receives BackClicked.
 */
package com.calrivik.android.ui.addressdetail

class AddressDetailBackClickAction(private val fragment: AddressDetailFragment) : Function0<Unit> {
    override fun invoke(): Unit {
        if (fragment.hasChanges()) fragment.showBackPopup() else fragment.viewModel.setEvent(AddressDetailEvent.BackClicked)
    }
}
