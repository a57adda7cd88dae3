/*
 * Maps a slider click to opening a campaign product list for the slider's deeplink.
 */
package com.calrivik.android.ui.campaigns

class SliderClickEffect(private val event: CampaignsEvent.SliderClicked) : () -> CampaignsEffect {
    override fun invoke(): CampaignsEffect = CampaignsEffect.GoToCampaignProductList(this.event.slider.deeplink)
}
