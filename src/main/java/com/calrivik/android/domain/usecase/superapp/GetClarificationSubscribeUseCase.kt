/*
 * Turns the repository's agreement-policy stream for the given type into a flow of Success, Fail
 * or Error states. Each upstream Resource is mapped as it arrives and sent into a callbackFlow
 * channel. After the upstream ends, the flow stays open until its collector stops.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetClarificationSubscribeUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    sealed class GetClarificationSubscribeState {
        data class Success(val title: String?, val content: String?) : GetClarificationSubscribeState()
        data class Fail(val title: String?, val message: String?) : GetClarificationSubscribeState()
        data class Error(val throwable: Throwable?) : GetClarificationSubscribeState()
    }

    operator fun invoke(type: String): Flow<GetClarificationSubscribeState> = callbackFlow {
        rioRepository.getAgreementPolicy(type).collect {
            when (it) {
                is Resource.Success -> {
                    // A missing title or content becomes an empty string here, whereas Fail passes
                    // nulls through unchanged.
                    val title = it.data?.body?.title.orEmpty()
                    val message = it.data?.body?.content.orEmpty()
                    trySend(GetClarificationSubscribeState.Success(title, message))
                }
                is Resource.Error -> {
                    trySend(GetClarificationSubscribeState.Error(it.message))
                }
                is Resource.Fail -> {
                    val title = it.data?.body?.friendlyMessage?.title
                    val message = it.data?.body?.friendlyMessage?.message

                    trySend(GetClarificationSubscribeState.Fail(title, message))
                }
            }
        }

        // This is reached only after upstream collection finishes, then suspends until the
        // consumer cancels, and cancels this producer scope.
        awaitClose {
            cancel()
        }
    }
}
