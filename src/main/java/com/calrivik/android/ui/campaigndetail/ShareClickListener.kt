/*
 * Turns a view click into a ShareClicked event on the fragment's view model.
 */
package com.calrivik.android.ui.campaigndetail

import android.view.View

class ShareClickListener(
    private val fragment: CampaignDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(CampaignDetailEvent.ShareClicked)
    }

}
