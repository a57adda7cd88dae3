/*
 * Builds a ShowError effect carrying the throwable of an update-items result; the given state must
 * be SetItemsState.Error, or the cast throws ClassCastException.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

class ShowErrorEffectLambda(
    private val itemsState: UpdateItemsUseCaseImpl.SetItemsState
) : () -> CampaignDetailEffect.ShowError {
    override fun invoke(): CampaignDetailEffect.ShowError {
        val state = itemsState as UpdateItemsUseCaseImpl.SetItemsState.Error
        return CampaignDetailEffect.ShowError(
            throwable = state.throwable
        )
    }
}
