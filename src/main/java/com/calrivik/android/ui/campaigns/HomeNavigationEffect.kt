/*
 * One shared instance that returns the go-to-home effect on every call.
 */
package com.calrivik.android.ui.campaigns

object HomeNavigationEffect : () -> CampaignsEffect {
  override fun invoke(): CampaignsEffect = CampaignsEffect.GoToHome
}
