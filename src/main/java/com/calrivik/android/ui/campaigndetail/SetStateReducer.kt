/*
 * Shared reducers, each picked by its mode, that change only isLoading and keep every other state
 * field.
 */
package com.calrivik.android.ui.campaigndetail

sealed class SetStateReducer(private val mode: Int) :
    (CampaignDetailState) -> CampaignDetailState {
    object startLoading : SetStateReducer(0)
    object stopLoading : SetStateReducer(1)
    object resetState : SetStateReducer(2)

    /**
     * Mode 0 sets isLoading to true. Modes 1 and 2 fall to false, so resetState yields the same
     * state as stopLoading.
     */
    override fun invoke(state: CampaignDetailState): CampaignDetailState = when (mode) {
        0 -> state.copy(isLoading = true)
        1 -> state.copy(isLoading = false)
        else -> state.copy(isLoading = false)
    }
}
