package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.superapp.GetHomePageUseCase

/**
 * State reducer that sets the view state to display a failure.
 *
 * @property failState The failure state.
 */
class SetHomePageFailState(
    private val failState: GetHomePageUseCase.GetHomePageState.Fail,
) : (OnlineHomeViewState) -> OnlineHomeViewState {
    /**
     * Stops loading, shows the failure and builds the message from its title and text. The
     * previous componentList is kept.
     */
    override fun invoke(reducer: OnlineHomeViewState): OnlineHomeViewState =
        reducer.copy(
            loading = false,
            showFail = true,
            friendlyMessage =
                FriendlyMessage(
                    title = failState.title,
                    message = failState.message,
                ),
        )
}
