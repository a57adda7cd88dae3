/*
 * Singleton factory that builds a new StepCampaignAdapter on every call rather than reusing one.
 */
package com.cyrizo.a101.app.ui.home.fragments.main.stepcampaigndetail

import com.cyrizo.a101.app.ui.home.fragments.main.adapter.StepCampaignAdapter

object StepCampaignAdapterFactory : Function0<StepCampaignAdapter> {
    override fun invoke() = StepCampaignAdapter()
}
