package com.calrivik.android.ui.campaigns

// Builds the next state from the view model's current state; the copy arguments are positional.
class CampaignsStateUpdate(
    private val viewModel: CampaignsViewModel,
    private val caseIndex: Int
) : (CampaignsState) -> CampaignsState {
    /**
     * Case 0 sets the first property to true; any other index sets the first to false and the
     * second to true.
     */
    override fun invoke(state: CampaignsState): CampaignsState = when (caseIndex) {
        0 -> viewModel.currentState.copy(true)
        1 -> viewModel.currentState.copy(false, true)
        2 -> viewModel.currentState.copy(false, true)
        3 -> viewModel.currentState.copy(false, true)
        else -> viewModel.currentState.copy(false, true)
    }
}
