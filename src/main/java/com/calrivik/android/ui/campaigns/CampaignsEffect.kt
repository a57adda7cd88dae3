/*
 * Lists the one-shot outcomes the campaigns screen reacts to: an error or failure message, a
 * promotion-id deeplink, and navigation to a product list, a campaign detail, home or back.
 */
package com.calrivik.android.ui.campaigns

import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.Effect

/**
 * CampaignsFragment hands every effect to CampaignsEffectCollector.
 */
sealed class CampaignsEffect : Effect {
    class ShowError(val throwable: Throwable?) : CampaignsEffect()
    class ShowFail(val title: String?, val message: String?) : CampaignsEffect()
    class Deeplink(val promotionId: String) : CampaignsEffect()
    class GoToCampaignProductList(val deeplink: String?) : CampaignsEffect()
    class GoToCampaignDetail(val promotion: Promotion) : CampaignsEffect()
    data object GoToHome : CampaignsEffect()
    data object Back : CampaignsEffect()
}
