/*
 * Collects the cart flow in viewModelScope, passing each basket state to a fresh
 * CartStateCollector.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ViewModelLaunchCollector(private val viewModel: OnlineHomeViewModel) {

    fun invoke() {
        viewModel.cartUseCase()
            .onEach { basketState -> CartStateCollector(viewModel).invoke(basketState) }
            .catch {
                CollectErrorRecorder().invoke(it)
            }
            .launchIn(viewModel.viewModelScope)
    }
}
