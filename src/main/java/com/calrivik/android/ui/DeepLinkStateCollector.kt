package com.calrivik.android.ui

import com.calrivik.android.domain.usecase.superapp.GetOnlineDeepLinkUrlUseCase.GetOnlineDeepLinkUrlState
import com.calrivik.android.ui.splash.saveDeeplink

/**
 * Keeps the link that the URL manager resolved as the pending deep link; a failed resolution
 * leaves the pending link as it is.
 */
class DeepLinkStateCollector(private val viewModel: MainViewModel) : suspend (GetOnlineDeepLinkUrlState) -> Unit {
    override suspend fun invoke(state: GetOnlineDeepLinkUrlState) {
        if (state is GetOnlineDeepLinkUrlState.Success) saveDeeplink(state)
    }
}
