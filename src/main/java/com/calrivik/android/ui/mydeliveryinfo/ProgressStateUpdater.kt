/*
 * Writes a non-null loading flag into the view model's state, and ignores null.
 */
package com.calrivik.android.ui.mydeliveryinfo

class ProgressStateUpdater(private val viewModel: MyDeliveryInfoViewModel) {
    fun update(value: Boolean?) {
        value?.let {
            viewModel.setState { viewModel.currentState.copy(isLoading = it) }
        }
    }
}
