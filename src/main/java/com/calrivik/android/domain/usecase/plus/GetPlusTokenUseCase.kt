/*
 * Converts the repository's plus-token Resource stream into PlusTokenState values for collectors,
 * mapping each Resource as it arrives inside a callbackFlow.
 */
package com.calrivik.android.domain.usecase.plus

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.plus.PlusTokenResponsePayload
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class GetPlusTokenUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    sealed class PlusTokenState {
        data class Success(val tokenData: PlusTokenResponsePayload) : PlusTokenState()
        data class Fail(val friendlyMessage: FriendlyMessage?) : PlusTokenState()
        data class Error(val throwable: Throwable?) : PlusTokenState()
    }

    operator fun invoke(): Flow<PlusTokenState> = callbackFlow {
        rioRepository.getPlusToken().collect { resource ->
            if (resource is Resource.Success)
                // A Success whose data, body or payload is null emits nothing, so the collector
                // sees no state for it.
                resource.data?.body?.payload?.let {
                    trySend(PlusTokenState.Success(tokenData = it))
                }
            else if (resource is Resource.Error)
                // The result of trySend is not checked, so a state the channel does not accept is
                // dropped.
                trySend(PlusTokenState.Error(throwable = resource.message))
            else if (resource is Resource.Fail)
                trySend(PlusTokenState.Fail(friendlyMessage = null))
        }

        // Reached once the repository flow completes; it suspends until the collector cancels or
        // the channel is closed, then cancel stops the producer scope.
        awaitClose {
            cancel()
        }
    }
}
