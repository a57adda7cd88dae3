/*
 * Wraps a search ErrorState's throwable in a ShowError effect; SearchResultHandler passes this
 * factory to setEffect.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.domain.usecase.GetSearchWithCartUseCase

internal class ErrorEffectFactory(private val errorState: GetSearchWithCartUseCase.GetSearchWithCartState.ErrorState) : Function0<CampaignProductListEffect> {

    override fun invoke(): CampaignProductListEffect {
        return CampaignProductListEffect.ShowError(this.errorState.throwable)
    }

}
