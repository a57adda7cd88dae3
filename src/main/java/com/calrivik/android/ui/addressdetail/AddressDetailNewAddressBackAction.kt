/*
 * Sends BackClicked only when the address is new and the form has changes; otherwise it does
 * nothing.
 */
package com.calrivik.android.ui.addressdetail

class AddressDetailNewAddressBackAction(private val fragment: AddressDetailFragment) : Function0<Unit> {
    override fun invoke(): Unit {
        if (fragment.args.isNewAddress && fragment.hasChanges()) fragment.viewModel.setEvent(AddressDetailEvent.BackClicked)
    }
}
