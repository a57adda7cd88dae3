/*
 * No-argument callback that sends the Back event to the fragment's view model.
 */
package com.calrivik.android.ui.myaddresses

class BackClickHandler(private val fragment: MyAddressesFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(MyAddressesEvent.Back)
    }
}
