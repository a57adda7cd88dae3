/*
 * Applies each upload state from UploadReturnRequestImagesUseCase to the view model.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.UploadReturnRequestImagesUseCase

internal class UploadResultCollector(private val viewModel: ReturnSelectProductViewModel) {
    suspend operator fun invoke(state: UploadReturnRequestImagesUseCase.UploadReturnRequestImagesState) {
        // Only Error and Success are handled; every other state falls through to Unit.
        when (state) {
            is UploadReturnRequestImagesUseCase.UploadReturnRequestImagesState.Error -> {
                // An error only hides loading and emits no effect.
                viewModel.setState(LoadingStateUpdate.hideLoadingOnLoad)
            }
            is UploadReturnRequestImagesUseCase.UploadReturnRequestImagesState.Success -> {
                // The state is reduced first and the navigation effect is set after it, with both
                // built from the same Success result.
                viewModel.setState(SuccessStateUpdater(state))

                viewModel.setEffect(
                    GoToDeliveryInfoProvider(
                        viewModel,
                        state
                    )
                )
            }
            else -> Unit
        }
    }
}
