/*
 * Sends the stored cdhCode, after toInt and back to text, to the event tracker's setContact
 * together with a fixed id.
 */
package com.cyrizo.a101.app.ui.home

class SetCdhContactAction(
    private val viewModel: HomeViewModel
) {
    suspend fun execute() {
        viewModel.eventTracker.setContact(
            6648,
            viewModel.preferenceHelperImp.cdhCode.toInt().toString()
        )
    }
}
