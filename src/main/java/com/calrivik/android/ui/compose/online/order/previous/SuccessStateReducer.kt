/*
 * Applies a successful fetch to the view state, clearing loading and replacing the order list with
 * an immutable copy of the items.
 */
package com.calrivik.android.ui.compose.online.order.previous

import com.calrivik.android.domain.usecase.superapp.GetPreviousOnlineOrdersUseCase.GetPreviousOnlineOrdersState

import kotlinx.collections.immutable.toImmutableList

internal class SuccessStateReducer( private val successState: GetPreviousOnlineOrdersState.Success) : (OnlinePreviousOrdersViewState) -> OnlinePreviousOrdersViewState {

    /**
     * noOrder and showErrorDialog keep their earlier values, so flags set before stay set.
     */
    override fun invoke(viewState: OnlinePreviousOrdersViewState) = viewState.copy(
        loading = false,
        previousOrderList = successState.items.toImmutableList()
    )
}
