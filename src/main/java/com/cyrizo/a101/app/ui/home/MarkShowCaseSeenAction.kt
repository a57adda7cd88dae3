/*
 * Records, through the view model's preference helper, that the user has seen the showcase.
 */
package com.cyrizo.a101.app.ui.home

class MarkShowCaseSeenAction(
    private val viewModel: HomeViewModel
) {
    suspend fun execute() {
        viewModel.preferenceHelperImp.userSeenShowCase(true)
    }
}
