/*
 * Resets the view model's whole state to ViewBindingInflater.onStartState.
 */
package com.calrivik.android.ui.compose.online.otvinformation

internal fun clearStateOnStart(viewModel: OtvInformationScreenViewModel) {
    viewModel.setState(ViewBindingInflater.onStartState)
}
