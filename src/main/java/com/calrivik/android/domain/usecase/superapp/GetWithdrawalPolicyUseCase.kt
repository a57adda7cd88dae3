/*
 * Turns the repository's agreement-policy stream for the given agreement type into
 * GetWithdrawalPolicyState values. A success yields the policy body text. Resource.Error yields
 * Fail carrying its message. Resource.Fail yields Error with the server's friendly title and
 * message.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetWithdrawalPolicyUseCase @Inject constructor(
    val rioRepository: RioRepository
) {
    operator fun invoke(
        type: String
    ): Flow<GetWithdrawalPolicyState> = callbackFlow {

        rioRepository.getAgreementPolicy(
            agreementType = type
        )
            .collect {
                // Any Resource variant other than these three sends nothing to the collector.
                when (it) {
                    is Resource.Success -> {
                        trySend(GetWithdrawalPolicyState.Success(it.data?.body?.content))
                    }
                    is Resource.Error -> {
                        trySend(GetWithdrawalPolicyState.Fail(it.message))
                    }
                    is Resource.Fail -> {
                        trySend(GetWithdrawalPolicyState.Error(it.data?.body?.friendlyMessage?.title,
                            it.data?.body?.friendlyMessage?.message))
                    }
                    else -> {
                    }
                }
            }

        // Suspends until the collector cancels, so the flow does not complete on its own once the
        // repository stream finishes.
        awaitClose { cancel() }
    }

    sealed class GetWithdrawalPolicyState {
        class Fail(val throwable: Throwable?) : GetWithdrawalPolicyState()
        class Error(val title: String?, val message: String?) : GetWithdrawalPolicyState()
        class Success(val content: String?) : GetWithdrawalPolicyState()
    }
}
