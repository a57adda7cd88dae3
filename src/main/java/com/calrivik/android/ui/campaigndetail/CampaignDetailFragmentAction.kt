package com.calrivik.android.ui.campaigndetail

// Action 0 navigates back, any other action refreshes the fragment's state data.
class CampaignDetailFragmentAction(
    private val fragment: CampaignDetailFragment,
    private val action: Int
) : () -> Unit {
    /**
     * ErrorEffectHandler builds this with action 0 to leave the screen.
     */
    override fun invoke() {
        when (action) {
            0 -> fragment.onBackClicked()
            else -> fragment.setStateData()
        }
    }
}
