/*
 * Turns a NoteClicked event into GoToNote with its product id and isAssorted flag; any other event
 * type fails the cast.
 */
package com.calrivik.android.ui.campaignproductlist

internal class NoteClickedEffectFactory(private val event: CampaignProductListEvent) : Function0<CampaignProductListEffect> {

    override fun invoke(): CampaignProductListEffect {
        return CampaignProductListEffect.GoToNote((event as CampaignProductListEvent.NoteClicked).productId, (event).isAssorted)
    }

}
