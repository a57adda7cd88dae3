/*
 * Click listener that ignores its view and sends LiveSupportClicked to the view model.
 */
package com.calrivik.android.ui.helpandsupport

import android.view.View

class LiveSupportClickHandler(private val viewModel: HelpAndSupportViewModel) : (View) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
        viewModel.setEvent(HelpAndSupportEvent.LiveSupportClicked)
    }
}
