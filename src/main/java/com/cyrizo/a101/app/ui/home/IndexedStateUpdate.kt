package com.cyrizo.a101.app.ui.home

// A setState reducer of HomeViewModel; index selects the update.
class IndexedStateUpdate(
    private val viewModel: HomeViewModel,
    private val index: Int,
) : (HomeUIState) -> HomeUIState {

    override fun invoke(state: HomeUIState): HomeUIState =
        when (index) {
            // The user-matching permission was approved: the account is requested again so the
            // session holds the new approval, and the dialog is not asked for again.
            28 -> {
                viewModel.getAccountForSuperApp()
                state.copy(shouldShowUserMatchingDialog = false)
            }
            else -> state
        }
}
