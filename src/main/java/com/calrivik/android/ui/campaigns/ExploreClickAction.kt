/*
 * A click callback that sends ExploreClicked to the fragment's view model as an event.
 */
package com.calrivik.android.ui.campaigns

class ExploreClickAction(
    private val fragment: CampaignsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(CampaignsEvent.ExploreClicked)
    }
}
