/*
 * Forwards a continue click on any view to the view model as ContinueClicked.
 */
package com.calrivik.android.ui.mydeliveryinfo

import android.view.View

class ContinueClickedLambda(private val viewModel: MyDeliveryInfoViewModel) :
    (View) -> Unit {
    override fun invoke(v: View) {
        viewModel.setEvent(MyDeliveryInfoEvent.ContinueClicked)
    }
}
