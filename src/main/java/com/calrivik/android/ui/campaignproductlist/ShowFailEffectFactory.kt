/*
 * Builds ShowFail from a Fail state's title and message. EffectCollector shows these as info and
 * then sets the empty-product state. Non-Fail states fail the cast.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.domain.usecase.updateitems.UpdateItemsUseCaseImpl

internal class ShowFailEffectFactory(private val state: UpdateItemsUseCaseImpl.SetItemsState) : Function0<CampaignProductListEffect> {

    override fun invoke(): CampaignProductListEffect {
        return CampaignProductListEffect.ShowFail((this.state as UpdateItemsUseCaseImpl.SetItemsState.Fail).title, (this.state as UpdateItemsUseCaseImpl.SetItemsState.Fail).message)
    }

}
