package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetOnlineLandingPageUseCase

/**
 * Handles a landing-page Fail result by applying failure UI state.
 *
 * The reducer:
 * - Copies the current landing state with `isLoading = false`
 * - Marks `isShowFail = true`
 * - Stores the failure title and message as a `FriendlyMessage`
 */
class FailStateReducer(
    private val fail: GetOnlineLandingPageUseCase.GetOnlineLandingPageState.Fail
) : (OnlineLandingViewState) -> OnlineLandingViewState {
    /**
     * Every other field of the state is kept, so items loaded earlier stay in place behind the
     * failure view. Title and message replace any earlier FriendlyMessage together.
     */
    override fun invoke(state: OnlineLandingViewState): OnlineLandingViewState {
        return state.copy(
            isLoading = false,
            isShowFail = true,
            friendlyMessage = FriendlyMessage(
                fail.title,
                fail.message
            )
        )
    }
}
