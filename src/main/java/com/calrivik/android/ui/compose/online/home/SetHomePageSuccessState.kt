package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.domain.usecase.superapp.GetHomePageUseCase
import kotlinx.collections.immutable.toImmutableList

/**
 * State reducer that sets the view state to show the loaded home page items.
 *
 * @property successState The success state.
 */
class SetHomePageSuccessState(
    private val successState: GetHomePageUseCase.GetHomePageState.Success,
) : (OnlineHomeViewState) -> OnlineHomeViewState {
    /**
     * Null items become an empty list, so a success with no items clears the components. showFail
     * is left as it was.
     */
    override fun invoke(reducer: OnlineHomeViewState): OnlineHomeViewState =
        reducer.copy(
            loading = false,
            componentList = successState.items.orEmpty().toImmutableList(),
        )
}
