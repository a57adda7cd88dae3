/*
 * Handles a system back press: if the form has changes, the fragment's back popup is shown;
 * otherwise the view model receives BackClicked.
 */
package com.calrivik.android.ui.addressdetail

import androidx.activity.OnBackPressedCallback

class AddressDetailBackCallback(private val fragment: AddressDetailFragment) : Function1<OnBackPressedCallback, Unit> {
    override fun invoke(callback: OnBackPressedCallback): Unit {
        if (fragment.hasChanges()) fragment.showBackPopup() else fragment.viewModel.setEvent(AddressDetailEvent.BackClicked)
    }
}
