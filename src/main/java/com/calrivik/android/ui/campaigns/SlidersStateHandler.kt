/*
 * Routes each home sliders result into the view model. Success replaces the state through
 * SlidersStateUpdate. Error and Fail first set the state's first property to false and then emit a
 * matching effect.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.domain.usecase.GetHomeSlidersUseCase

class SlidersStateHandler(
    private val viewModel: CampaignsViewModel
) : suspend (GetHomeSlidersUseCase.GetHomeSlidersState) -> Unit {
    override suspend fun invoke(slidersState: GetHomeSlidersUseCase.GetHomeSlidersState) {
        when (slidersState) {
            is GetHomeSlidersUseCase.GetHomeSlidersState.Error -> {
                viewModel.setState(ClearStateUpdate.CLEAR_LOADING)
                viewModel.setEffect(ErrorEffectFactory(slidersState))
            }
            is GetHomeSlidersUseCase.GetHomeSlidersState.Fail -> {
                // CLEAR_FAIL builds the same copy as CLEAR_LOADING, with only the first property
                // set to false.
                viewModel.setState(ClearStateUpdate.CLEAR_FAIL)
                viewModel.setEffect(FailEffectFactory(slidersState))
            }
            is GetHomeSlidersUseCase.GetHomeSlidersState.Success -> {
                viewModel.setState(
                    SlidersStateUpdate(slidersState)
                )
            }
        }
    }
}
