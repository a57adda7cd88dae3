/*
 * Replaces the bottom sheet list in the screen state with the items from a successful return
 * reasons load and leaves other fields as they are.
 */
package com.calrivik.android.ui.returnselectproduct

import com.calrivik.android.domain.usecase.GetOrderReturnReasonsUseCase

class ReturnReasonsLoadedStateUpdate(
    private val success: GetOrderReturnReasonsUseCase.GetOrderReturnReasonsState.Success,
) : Function1<ReturnSelectProductState, ReturnSelectProductState> {
    override fun invoke(currentState: ReturnSelectProductState): ReturnSelectProductState =
        currentState.copy(
            productBottomSheetList = success.items,
        )
}
