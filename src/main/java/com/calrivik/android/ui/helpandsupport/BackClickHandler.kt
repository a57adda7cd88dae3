/*
 * Turns a back click into a Back event on the view model.
 */
package com.calrivik.android.ui.helpandsupport

class BackClickHandler(private val viewModel: HelpAndSupportViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setEvent(HelpAndSupportEvent.Back)
    }
}
