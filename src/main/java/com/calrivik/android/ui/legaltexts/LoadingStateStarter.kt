/*
 * Switches the view model's state to loading by passing the LoadingStateOn reducer to setState.
 */
package com.calrivik.android.ui.legaltexts

class LoadingStateStarter(private val viewModel: LegalTextsViewModel) {
    suspend operator fun invoke() {
        viewModel.setState(LoadingStateOn)
    }
}
