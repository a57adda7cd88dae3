/*
 * Maps each CMS content-type result onto the checkout view model: Content is wrapped in
 * CmsContentViewState, while Fail and Error each apply their own prebuilt update from
 * OnlineCheckoutStateUpdates.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.domain.usecase.GetCMSContentTypeUseCase

/** Applies CMS content state to presentation slice. */
class CmsContentStateCollector(private val viewModel: OnlineCheckoutViewModel) {
    suspend operator fun invoke(state: GetCMSContentTypeUseCase.GetCMSContentTypeState) {
        // Any other state subtype reaches the empty branch, so the view model's state is left
        // unchanged.
        when (state) {
            is GetCMSContentTypeUseCase.GetCMSContentTypeState.Content -> viewModel.setState(CmsContentViewState(state))
            is GetCMSContentTypeUseCase.GetCMSContentTypeState.Fail -> viewModel.setState(OnlineCheckoutStateUpdates.cmsContentFail)
            is GetCMSContentTypeUseCase.GetCMSContentTypeState.Error -> viewModel.setState(OnlineCheckoutStateUpdates.cmsContentError)
            else -> {}
        }
    }
}
