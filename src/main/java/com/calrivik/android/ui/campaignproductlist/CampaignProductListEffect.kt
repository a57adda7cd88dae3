/*
 * Closed set of one-shot events for the campaign product list. Object cases carry no data, while
 * class cases carry an error, a failure title and message, or a product id.
 */
package com.calrivik.android.ui.campaignproductlist

import com.calrivik.android.ui.base.Effect

sealed class CampaignProductListEffect : Effect {
    class ShowError(val throwable: Throwable?) : CampaignProductListEffect()
    /**
     * Either the title or the message may be null.
     */
    class ShowFail(val title: String?, val message: String?) : CampaignProductListEffect()
    class GoToProductDetail(val id: String) : CampaignProductListEffect()
    data object GoToMap : CampaignProductListEffect()
    data object GoToSignIn : CampaignProductListEffect()
    class GoToNote(val id: String, val isAssorted: Boolean) : CampaignProductListEffect()
    data object GoToBack : CampaignProductListEffect()
}
