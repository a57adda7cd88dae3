/*
 * Click listener that ignores the clicked view and sends CheckRemoveAddressDetailClicked to the
 * fragment's view model.
 */
package com.calrivik.android.ui.addressdetail

import android.view.View

class RemoveAddressDetailClickListener(private val fragment: AddressDetailFragment) : Function1<View, Unit> {
    override fun invoke(view: View): Unit {
        fragment.viewModel.setEvent(AddressDetailEvent.CheckRemoveAddressDetailClicked)
    }
}
