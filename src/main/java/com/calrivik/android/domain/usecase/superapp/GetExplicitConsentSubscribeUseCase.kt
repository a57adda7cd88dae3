/*
 * Turns the repository's agreement-policy results for a type into a flow of consent states: each
 * Resource from getAgreementPolicy is mapped to Success, Error or Fail and sent downstream in
 * order from inside a callbackFlow.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetExplicitConsentSubscribeUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {

    operator fun invoke(type: String): Flow<GetExplicitConsentSubscribeState> = callbackFlow {
        // trySend does not suspend and its result is ignored. On success, missing body fields
        // become empty strings; Resource.Error maps to Fail carrying its message, and
        // Resource.Fail maps to Error carrying the friendly title and message.
        rioRepository.getAgreementPolicy(type).collect { result ->
            when (result) {
                is Resource.Success ->
                    trySend(
                        GetExplicitConsentSubscribeState.Success(
                            title = result.data?.body?.title.orEmpty(),
                            content = result.data?.body?.content.orEmpty()
                        )
                    )

                is Resource.Error ->
                    trySend(GetExplicitConsentSubscribeState.Fail(throwable = result.message))

                is Resource.Fail ->
                    trySend(
                        GetExplicitConsentSubscribeState.Error(
                            title = result.data?.body?.friendlyMessage?.title,
                            message = result.data?.body?.friendlyMessage?.message
                        )
                    )
            }
        }
        // callbackFlow requires awaitClose before its block ends; it suspends until the channel is
        // closed or the collector cancels.
        awaitClose { cancel() }
    }

    sealed class GetExplicitConsentSubscribeState {
        data class Success(
            val title: String?,
            val content: String?
        ) : GetExplicitConsentSubscribeState()

        data class Error(val title: String?, val message: String?) :
            GetExplicitConsentSubscribeState()

        data class Fail(val throwable: Throwable?) : GetExplicitConsentSubscribeState()
    }
}
