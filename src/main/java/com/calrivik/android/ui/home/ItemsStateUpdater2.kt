/*
 * A state reducer that copies only productList from a success result and leaves isLoading
 * untouched.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetWebHomeUseCase

class ItemsStateUpdater2(
    private val success: GetWebHomeUseCase.GetWebHomeState.Success,
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState = state.copy(productList = success.items)
}
