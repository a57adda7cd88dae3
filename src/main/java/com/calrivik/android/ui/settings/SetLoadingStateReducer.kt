package com.calrivik.android.ui.settings

// Mode 0 turns loading on, any other mode turns it off
class SetLoadingStateReducer(private val viewModel: SettingsViewModel, private val mode: Int): (SettingsState) -> SettingsState {
    /**
     * The incoming state is not read; the copy starts from viewModel.currentState.
     */
    override fun invoke(state: SettingsState): SettingsState =
        when (mode) {
            0 ->  viewModel.currentState.copy(isLoading = true)
            else -> viewModel.currentState.copy(isLoading = false)
        }
}
