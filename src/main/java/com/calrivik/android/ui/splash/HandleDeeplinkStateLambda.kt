/*
 * Maps each state of the online deep link lookup to an effect sent through the view model. Only
 * Success also stores the link.
 */
package com.calrivik.android.ui.splash

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase
import kotlinx.coroutines.launch

internal fun handleDeeplinkState(it: GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState, viewModel: SplashViewModel) {
    when(it){
        is GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState.Error -> {
            viewModel.setEffect(UrlManagerResultFactory.instance)
        }
        is GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState.Fail -> {
            viewModel.setEffect(UrlManagerResultProvider2.instance)
        }
        is GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState.Success -> {
            // This runs as its own coroutine in the view model's scope, so setEffect below does
            // not wait for it. It receives a Success state, which satisfies the cast in
            // saveDeeplink.
            viewModel.viewModelScope.launch { resolveDeeplink(this, it) }
            viewModel.setEffect(UrlManagerResultProvider)
        }
    }
}
