/*
 * Sets a reducer-built state, then suspends while collecting the validation-email flow until it
 * completes.
 */
package com.calrivik.android.ui.mypersonalinfo

suspend fun sendValidationEmailCoroutine(
    viewModel: MyPersonalInfoViewModel
) {
    viewModel.setState(StateReducer(viewModel, 2))

    viewModel.sendValidationEmailUseCase()
        .collect(SendValidationEmailCollector(viewModel))
}
