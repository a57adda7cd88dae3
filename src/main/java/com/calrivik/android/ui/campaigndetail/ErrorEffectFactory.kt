/*
 * Wraps a search error as a deferred ShowError effect that carries the state's throwable.
 */
package com.calrivik.android.ui.campaigndetail

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

class ErrorEffectFactory(private val state: GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState) : Function0<CampaignDetailEffect> {
    override fun invoke(): CampaignDetailEffect =
        CampaignDetailEffect.ShowError(state.throwable)
}
