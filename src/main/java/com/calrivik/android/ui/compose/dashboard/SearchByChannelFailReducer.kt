/*
 * Reducer for a failed search by channel: it stops loading and puts the failure's title and
 * message into the corp recommendation state.
 */
package com.calrivik.android.ui.compose.dashboard

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.SearchByChannelUseCase

internal class SearchByChannelFailReducer(
    private val state: SearchByChannelUseCase.SearchByChannelState
) : (DashboardCorpRecommendationState) -> DashboardCorpRecommendationState {

    override fun invoke(viewState: DashboardCorpRecommendationState): DashboardCorpRecommendationState {
        // The stored state must be Fail, or the cast throws ClassCastException.
        val fail = state as SearchByChannelUseCase.SearchByChannelState.Fail
        // The FriendlyMessage is built from the failure's title and message fields, and the other
        // fields are kept.
        return viewState.copy(
            loading = false,
            friendlyMessage = FriendlyMessage(
                title = fail.title,
                message = fail.message
            )
        )
    }
}
