/*
 * Handles each token state from the non-member token flow. Error and Fail states are only logged.
 * On Success, the token and the operation given at construction go to the view model's
 * authenticate. The Success branch can also send an analytics event tied to instanceId. emit only
 * forwards to handleTokenState, so a flow and a direct call give the same result.
 */
package com.calrivik.android.ui.signin

import com.calrivik.android.domain.usecase.GetNonMemberUserTokenUseCase
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class NonMemberTokenCollector(private val viewModel: SignInViewModel, val operation: SignInOperation) :
    FlowCollector<GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState> {
    override suspend fun emit(value: GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState) {
        handleTokenState(value)
    }

    suspend fun handleTokenState(tokenState: GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState) {
        when (tokenState) {
            is GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState.Error -> {
                // The throwable may be null; orEmpty then logs only the prefix.
                Timber.d("Exception getNonMemberUserToken : " + tokenState.throwable?.message.orEmpty())
            }
            is GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState.Fail -> {
                Timber.d("Exception getNonMemberUserToken : " + tokenState.message)
            }
            is GetNonMemberUserTokenUseCase.GetNonMemberUserTokenState.Success -> {
                // With no response or no customToken, both authentication and clearing the
                // selected address are skipped.
                tokenState.response?.customToken?.let {
                    viewModel.authenticate(it, operation)
                    // Runs only after authenticate has been called, inside the same token branch.
                    viewModel.rioRepository.clearSelectedAddress()
                }
                // The event is sent only when instanceId is null or empty; its value carries no
                // token.
                if (tokenState.response?.instanceId.isNullOrEmpty()) {
                    tokenState.response?.instanceId.orEmpty().let {
                        viewModel.firebaseAnalyticsHelper.setEvent("non_member_instance",
                            it
                        )
                    }
                }
            }
        }

    }
}
