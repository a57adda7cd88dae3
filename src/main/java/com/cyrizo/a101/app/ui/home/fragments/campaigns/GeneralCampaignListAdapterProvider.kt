/*
 * Function object that creates a new GeneralCampaignListAdapter on each call, passing the fragment
 * as both constructor arguments.
 */
package com.cyrizo.a101.app.ui.home.fragments.campaigns

import com.cyrizo.a101.app.ui.home.fragments.campaigns.adapter.GeneralCampaignListAdapter

class GeneralCampaignListAdapterProvider(val fragment: A101PlusCampaignsFragment) :
    () -> GeneralCampaignListAdapter {
    override fun invoke(): GeneralCampaignListAdapter {
        return GeneralCampaignListAdapter(fragment, fragment)
    }
}
