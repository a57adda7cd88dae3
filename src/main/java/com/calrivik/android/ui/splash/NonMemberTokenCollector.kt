/*
 * Handles each state from the non-member token use case, as a suspend function a collector can
 * call. Error and Fail states are only logged. A Success may authenticate with its custom token
 * through the view model, and may also send an analytics event.
 */
package com.calrivik.android.ui.splash

import com.calrivik.android.domain.usecase.GetNonMemberUserTokenUseCase
import timber.log.Timber

class NonMemberTokenCollector(private val viewModel: SplashViewModel) :
    suspend (GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState) -> Unit {

    override suspend fun invoke(getNonMemberUserTokenState: GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState) {
        if (getNonMemberUserTokenState is GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState.Error) {
            // A null throwable or message leaves the text after the colon empty.
            Timber.d("Exception getNonMemberUserToken : ${getNonMemberUserTokenState.throwable?.message ?: ""}")
        } else if (getNonMemberUserTokenState is GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState.Fail) {
            Timber.d("Exception getNonMemberUserToken : ${getNonMemberUserTokenState.message}")
        } else if (getNonMemberUserTokenState is GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState.Success) {
            // Nothing runs if the response or its customToken is null. The token is authenticated
            // before the selected address is cleared.
            getNonMemberUserTokenState.response?.customToken?.let { token ->
                viewModel.authenticate(token)
                viewModel.rioRepository.clearSelectedAddress()
            }
            // The event fires when instanceId is null or empty; its value carries no token.
            if (getNonMemberUserTokenState.response?.instanceId.isNullOrEmpty()) {
                viewModel.firebaseAnalyticsHelper.setEvent(
                    "non_member_instance",
                    getNonMemberUserTokenState.response?.instanceId ?: ""
                )
            }
        }
    }
}
