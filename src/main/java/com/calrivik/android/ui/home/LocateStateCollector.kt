/*
 * Handles each locate result. Fail and Error each apply their own reducer code and then show a
 * matching effect. Success stores the bubble message in Session, applies the located data, reloads
 * the home and web home, and marks the advanced cart for refresh when the user is logged in.
 */
package com.calrivik.android.ui.home

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.LocateWithChannelsUseCase

/**
 * Konum sonucunu state'e yansıtır; başarıda ana sayfa verilerini yeniden yükler.
 */
class LocateStateCollector(
    private val viewModel: HomeViewModel,
) {
    suspend operator fun invoke(state: LocateWithChannelsUseCase.LocateState) {
        when (state) {
            is LocateWithChannelsUseCase.LocateState.Fail -> {
                viewModel.setState(HomeStateReducer(viewModel, 6))
                viewModel.setEffect(ShowLocateFailEffectLambda(state))
            }

            is LocateWithChannelsUseCase.LocateState.Error -> {
                viewModel.setState(HomeStateReducer(viewModel, 5))
                viewModel.setEffect(ShowLocateErrorEffectLambda(state))
            }

            is LocateWithChannelsUseCase.LocateState.Success -> {
                // Session keeps the bubble message as well as the state, so other readers of
                // Session see the same text.
                Session.bubbleMessage = state.bubbleMessage
                viewModel.setState(ApplyLocateSuccessStateLambda(viewModel, state))
                // A later home success in GetHomeStateCollector checks isDefault in the current
                // state, and ApplyLocateSuccessStateLambda has just set that value.
                viewModel.getHome()
                viewModel.getWebHome()
                // Guests skip the advanced cart refresh, which runs in the view model's scope.
                if (Session.isLoggedIn) {
                    Session.setRefreshAdvancedCart(viewModel.viewModelScope, true)
                }
            }
        }
    }
}
