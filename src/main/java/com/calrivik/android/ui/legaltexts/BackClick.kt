/*
 * Handles a no-argument back action by sending LegalTextsEvent.Back to the view model.
 */
package com.calrivik.android.ui.legaltexts

class BackClick(private val viewModel: LegalTextsViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.setEvent(LegalTextsEvent.Back)
    }
}
