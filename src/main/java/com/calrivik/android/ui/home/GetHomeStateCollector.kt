/*
 * Routes each home load result to a state update followed by an effect. Fail and Error each pass
 * their own reducer code to HomeStateReducer. On success it refreshes or clears the cart summary,
 * stores the categories on the view model and asks for a deeplink effect.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetHomeUseCase

/**
 * GetHomeUseCase sonucunu state ve effect'e yansıtır.
 */
class GetHomeStateCollector(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(state: GetHomeUseCase.GetHomeState) {
        when (state) {
            is GetHomeUseCase.GetHomeState.Fail -> {
                viewModel.setState(HomeStateReducer(viewModel, 1))
                viewModel.setEffect(ShowFailEffect(state))
            }

            is GetHomeUseCase.GetHomeState.Error -> {
                viewModel.setState(HomeStateReducer(viewModel, 0))
                viewModel.setEffect(ShowErrorEffect(state))
            }

            is GetHomeUseCase.GetHomeState.Success -> {
                // The cart summary is cleared for guests or when the current state is the default
                // one, and otherwise it is fetched again.
                if (!Session.isLoggedIn || viewModel.currentState.isDefault) {
                    Session.clearCartSummary()
                } else {
                    viewModel.getBasicCartSummary()
                }
                // The category array is stored before the deeplink effect is set, because
                // GoToDeeplinkEffectLambda reads it when invoked.
                viewModel.categoryList = state.categoryList.toTypedArray()
                viewModel.setState(ApplySuccessHomeStateLambda(viewModel, state))
                viewModel.setEffect(GoToDeeplinkEffectLambda(viewModel))
            }
        }
    }
}
