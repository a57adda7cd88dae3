/*
 * A state reducer that ends loading and copies the basket map from a successful result.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetWebHomeUseCase

class BasketMapStateUpdater(
    private val success: GetWebHomeUseCase.GetWebHomeState.Success,
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState =
        state.copy(isLoading = false, basketMap = success.basketMap)
}
