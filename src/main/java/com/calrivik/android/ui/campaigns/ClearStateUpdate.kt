package com.calrivik.android.ui.campaigns

// Sets only the first state property (the loading flag) to false.
class ClearStateUpdate(private val caseIndex: Int) : (CampaignsState) -> CampaignsState {
    /**
     * Copies the passed-in state, so every property but the first keeps its value.
     */
    override fun invoke(state: CampaignsState): CampaignsState {
        return when (caseIndex) {
            0 -> state.copy(false)
            else -> state.copy(false)
        }
    }

    companion object {
        val CLEAR_LOADING = ClearStateUpdate(0)
        val CLEAR_FAIL = ClearStateUpdate(1)
    }
}
