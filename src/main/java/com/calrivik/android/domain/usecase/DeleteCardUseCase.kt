/*
 * Turns MasterPassProvider's callback-based card deletion into a Flow of DeleteCardState that
 * starts when collected. On success the card is also dropped from the provider's list. Either
 * error callback sends Fail with a general error title and a message resolved from the error's
 * code and description. No callback closes the channel, so the flow ends only when the collector
 * cancels it.
 */
package com.calrivik.android.domain.usecase

import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.DeleteCardResult
import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DeleteCardUseCase @Inject constructor(
    val masterPassProvider: MasterPassProvider,
    val stringProvider: StringProvider
) {
    fun invoke(card: MasterPassCard): Flow<DeleteCardState> = callbackFlow<DeleteCardState> {
        masterPassProvider.deleteCard(card.name, object : DeleteCardListener {
            override fun onSuccess(result: DeleteCardResult?) {
                // The local list is changed only after the deletion reports success, so a failed
                // call leaves the list as it was.
                masterPassProvider.deleteCardFromList(card)
                trySend(DeleteCardState.Success)
            }

            override fun onServiceError(error: ServiceError?) {
                trySend(
                    DeleteCardState.Fail(
                        stringProvider.getString(R.string.general_error_title),
                        masterPassProvider.getErrorResId(error?.responseCode, error?.responseDesc)
                    )
                )
            }

            override fun onInternalError(error: InternalError?) {
                trySend(
                    DeleteCardState.Fail(
                        stringProvider.getString(R.string.general_error_title),
                        masterPassProvider.getErrorResId(error?.errorCode, error?.errorDesc)
                    )
                )
            }
        })
        // awaitClose keeps the producer suspended after a result arrives; callbackFlow throws if
        // its block returns without it.
        awaitClose { cancel() }
    }

    sealed class DeleteCardState {
        class Fail(val title: String, val message: String?) : DeleteCardState()
        data object Success : DeleteCardState()
    }
}
