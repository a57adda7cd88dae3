/*
 * Turns a back press into a Back event on the fragment's view model.
 */
package com.calrivik.android.ui.myorders

class BackClickAction(
    private val fragment: MyOrdersFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(MyOrdersEvent.Back)
    }
}
