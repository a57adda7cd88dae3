/*
 * Clears the loading flag on a corp recommendation state and returns the updated copy.
 */
package com.calrivik.android.ui.compose.dashboard

internal class CorpRecommendationStateReset : (DashboardCorpRecommendationState) -> DashboardCorpRecommendationState {

    override fun invoke(state: DashboardCorpRecommendationState): DashboardCorpRecommendationState {
        // copy leaves every other field unchanged.
        return state.copy(loading = false)
    }

    /**
     * The class holds no state, so one shared instance can be reused.
     */
    companion object {
        val instance: (DashboardCorpRecommendationState) -> DashboardCorpRecommendationState =
            CorpRecommendationStateReset()
    }
}
