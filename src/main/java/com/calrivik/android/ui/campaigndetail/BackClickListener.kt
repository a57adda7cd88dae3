/*
 * Turns a view click into a BackClicked event on the fragment's view model.
 */
package com.calrivik.android.ui.campaigndetail

import android.view.View

class BackClickListener(
    private val fragment: CampaignDetailFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.setEvent(CampaignDetailEvent.BackClicked)
    }

}
