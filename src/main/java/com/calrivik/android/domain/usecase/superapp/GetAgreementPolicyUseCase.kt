/*
 * Converts the agreement-policy stream from RioRepository, requested by a type string, into a
 * small sealed set of states for callers. Each Resource the repository emits becomes exactly one
 * state: Success with the policy text, Fail with a server-supplied friendly title and message, or
 * Error with a throwable.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetAgreementPolicyUseCase @Inject constructor(private val rioRepository: RioRepository) {

    /**
     * The mapping is one-to-one, so loading or retry behaviour comes entirely from the
     * repository's flow.
     */
    operator fun invoke(type: String): Flow<GetAgreementPolicyState> {
        return rioRepository
            .getAgreementPolicy(type).map { value ->
                when (value) {
                    is Resource.Success -> {
                        val response = value.data
                        // A null response, body, title or content falls back to an empty string,
                        // so Success always holds a non-null AgreementPolicy.
                        val title = response?.body?.title ?: ""
                        val content = response?.body?.content ?: ""
                        AgreementPolicy(title, content).let {
                            GetAgreementPolicyState.Success(it)
                        }
                    }

                    is Resource.Fail -> {
                        val response = value.data
                        // Unlike Success, nulls pass through here, so a Fail with no friendly
                        // message has both fields null.
                        GetAgreementPolicyState.Fail(
                            response?.body?.friendlyMessage?.title,
                            response?.body?.friendlyMessage?.message,
                        )
                    }

                    is Resource.Error -> GetAgreementPolicyState.Error(
                        value.message
                    )
                }
            }
    }

    /**
     * Because the class is sealed, a when over these three states can be exhaustive without an
     * else branch.
     */
    sealed class GetAgreementPolicyState {
        data class Success(val agreementPolicy: AgreementPolicy? = null) : GetAgreementPolicyState()
        data class Fail(val title: String?, val message: String?) : GetAgreementPolicyState()
        data class Error(val throwable: Throwable?) : GetAgreementPolicyState()
    }
}
