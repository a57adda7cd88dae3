/*
 * Maps the repository's QR-code resources into PlusQrState values for the caller. Each Resource
 * from getPlusQr becomes one state: Error forwards its message, Fail forwards the response's
 * friendly message, and Success passes through only when a payload is present. After the
 * repository flow completes, awaitClose keeps the channel open until the collector cancels.
 */
package com.calrivik.android.domain.usecase.plus

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.plus.PlusQrCodeResponse
import com.calrivik.android.domain.repository.plus.qr.PlusQrRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetPlusQrUseCase @Inject constructor(private val plusQrRepository: PlusQrRepository) {

    operator fun invoke(): Flow<PlusQrState> = callbackFlow {
        plusQrRepository.getPlusQr().collect {
            if (it is Resource.Error) {
                trySend(PlusQrState.Error(it.message))
            } else if (it is Resource.Fail) {
                trySend(PlusQrState.Fail(it.data?.friendlyMessage))
            } else if (it is Resource.Success) {
                try {
                    // A Success whose data or payload is null is reported as Fail, not Success.
                    if (it.data?.payload.isNotNull())
                        trySend(PlusQrState.Success(it.data))
                    else
                        trySend(PlusQrState.Fail((it.data)?.friendlyMessage))
                } catch (e: Exception) {
                    // Any exception thrown while checking or sending becomes an Error state, so
                    // the flow itself does not fail.
                    trySend(PlusQrState.Error(e))
                }
            }
        }
        awaitClose { cancel() }
    }

    sealed class PlusQrState {
        data class Success(val plusQrCodeResponse: PlusQrCodeResponse?) : PlusQrState()
        data class Error(val throwable: Throwable?) : PlusQrState()
        data class Fail(val friendlyMessage: FriendlyMessage?) : PlusQrState()
    }

}
