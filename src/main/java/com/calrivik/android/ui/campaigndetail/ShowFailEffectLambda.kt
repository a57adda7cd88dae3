/*
 * Builds a ShowFail effect from the title and message of an update-items Fail result; any other
 * SetItemsState fails the cast with ClassCastException.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

internal class ShowFailEffectLambda(
    private val itemsState: UpdateItemsUseCaseImpl.SetItemsState
) : () -> CampaignDetailEffect.ShowFail {
    override fun invoke(): CampaignDetailEffect.ShowFail {
        val state = itemsState as UpdateItemsUseCaseImpl.SetItemsState.Fail
        return CampaignDetailEffect.ShowFail(
            title = state.title,
            message = state.message
        )
    }
}
