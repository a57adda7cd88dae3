package com.calrivik.android.ui.campaigns

import com.calrivik.android.domain.usecase.GetHomeSlidersUseCase

/**
 * Sets the first property to false and stores the slider list as the fourth.
 */
class SlidersStateUpdate(private val success: GetHomeSlidersUseCase.GetHomeSlidersState.Success) : (CampaignsState) -> CampaignsState {
    // The second and third properties keep their current values.
    override fun invoke(state: CampaignsState): CampaignsState =
        state.copy(false, state.component2(), state.component3(), this.success.sliderList)
}
