/*
 * Wraps the throwable of an update-items Error state in a ShowError effect; any other
 * SetItemsState fails the cast on invoke.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

internal class ShowErrorEffectFactory(private val state: UpdateItemsUseCaseImpl.SetItemsState) : Function0<CampaignProductListEffect> {

    override fun invoke(): CampaignProductListEffect {
        return CampaignProductListEffect.ShowError((this.state as UpdateItemsUseCaseImpl.SetItemsState.Error).throwable)
    }

}
