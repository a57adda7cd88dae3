/*
 * Click handler that sends OldOrderClicked, which starts the DWH orders flow in the view model.
 */
package com.calrivik.android.ui.myorders

import android.view.View

class OldOrderClickAction(
    private val fragment: MyOrdersFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(MyOrdersEvent.OldOrderClicked)
    }

}
