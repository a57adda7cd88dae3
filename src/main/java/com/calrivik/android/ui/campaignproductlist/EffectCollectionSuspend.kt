/*
 * Suspends and feeds every view-model effect to an EffectCollector bound to this fragment.
 */
package com.calrivik.android.ui.campaignproductlist

internal suspend fun CampaignProductListFragment.EffectCollectionSuspend() {
    this.viewModel.effect.collect(EffectCollector(this))
}
