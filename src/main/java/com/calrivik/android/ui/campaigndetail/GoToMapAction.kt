/*
 * Returns the single GoToMap effect object each time it is invoked.
 */
package com.calrivik.android.ui.campaigndetail

private object GoToMapAction : () -> Any {
    override fun invoke(): Any{
        return CampaignDetailEffect.GoToMap}
}
