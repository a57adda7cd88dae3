/*
 * Turns a tap on the continue view into a ContinueClicked event; the view argument is ignored.
 */
package com.calrivik.android.ui.returndeliveryinfo

import android.view.View

class ContinueClickAction(private val fragment: ReturnDeliveryInfoFragment) : Function1<View, Unit> {
    override fun invoke(it: View) {
        fragment.viewModel.setEvent(ReturnDeliveryInfoEvent.ContinueClicked)
    }
}
