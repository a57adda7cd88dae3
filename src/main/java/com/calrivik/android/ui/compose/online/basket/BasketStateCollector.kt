/*
 * Watches the user status stream: first-open and anonymous users are marked as needing login,
 * while signed-in users start the cart subscription and refresh and failure listeners.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetUserStatusUseCase
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.BasketStateCollector(viewModel: OnlineBasketViewModel) {
    // collectLatest cancels the block for an older status when a newer one arrives before it
    // finishes.
    viewModel.userStatusUseCase().collectLatest { status ->
        when (status) {
            GetUserStatusUseCase.GetUserStatusState.OpeningInFirstTime,
            GetUserStatusUseCase.GetUserStatusState.SignedInAnonymously -> {
                viewModel.setState { copy(isLoginRequired = true) }
            }

            GetUserStatusUseCase.GetUserStatusState.SignedIn -> {
                // The refresh flag is set before subscribing; any other status is ignored.
                Session.setRefreshAdvancedCart(viewModel.viewModelScope, true)
                viewModel.subscribeCart()
                viewModel.listenRefreshCart()
                viewModel.listenCartFail()
            }

            else -> {}
        }
    }
}
