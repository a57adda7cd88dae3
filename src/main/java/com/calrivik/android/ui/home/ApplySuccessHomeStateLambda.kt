/*
 * Applies a successful home load by copying the view model's current state, turning loading off
 * and replacing the banner, category and slider lists with the loaded ones.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.domain.usecase.GetHomeUseCase

class ApplySuccessHomeStateLambda(
    private val viewModel: HomeViewModel,
    private val successState: GetHomeUseCase.GetHomeState.Success,
) : (HomeState) -> HomeState {
    override fun invoke(state: HomeState): HomeState =
        viewModel.currentState.copy(
            isLoading = false,
            bannerList = successState.bannerList,
            categoryList = successState.categoryList,
            sliderList = successState.sliderList,
        )
}
