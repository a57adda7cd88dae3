/*
 * Returns a copy of the view state with loading cleared and the campaign list replaced by the
 * loaded promotions.
 */
package com.calrivik.android.ui.compose.online.campaign

import com.calrivik.android.domain.usecase.GetPromotionsUseCase

import kotlinx.collections.immutable.toImmutableList

/**
 * Reduces the view state after the promotions were loaded.
 */
class SuccessStateReducer(
    private val state: GetPromotionsUseCase.GetPromotionsState.Success
) : (OnlineCampaignsViewState) -> OnlineCampaignsViewState {

    override fun invoke(it: OnlineCampaignsViewState): OnlineCampaignsViewState {
        // Other fields of the state, such as friendlyMessage, keep their current values.
        return it.copy(
            isLoading = false,
            campaignList = state.list.toImmutableList()
        )
    }
}
