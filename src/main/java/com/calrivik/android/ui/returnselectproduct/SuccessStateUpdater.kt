/*
 * State reducer for a successful image upload. It returns a copy of the state that holds the
 * upload's orderId and returnItems, with isQuantityUpdated set to false and every other field
 * unchanged.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.UploadReturnRequestImagesUseCase

internal class SuccessStateUpdater(
    private val successState: UploadReturnRequestImagesUseCase.UploadReturnRequestImagesState.Success
) : (ReturnSelectProductState) -> ReturnSelectProductState {
    override fun invoke(state: ReturnSelectProductState): ReturnSelectProductState =
        state.copy(
            isQuantityUpdated = false,
            orderId = successState.items.orderId,
            returnItems = successState.items.returnItems
        )
}
