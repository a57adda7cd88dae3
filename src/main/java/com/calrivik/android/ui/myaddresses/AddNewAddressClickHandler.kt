/*
 * Click listener that ignores its view and sends AddNewAddressClicked to the fragment's view
 * model.
 */
package com.calrivik.android.ui.myaddresses

import android.view.View

class AddNewAddressClickHandler(private val fragment: MyAddressesFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(MyAddressesEvent.AddNewAddressClicked)
    }
}
