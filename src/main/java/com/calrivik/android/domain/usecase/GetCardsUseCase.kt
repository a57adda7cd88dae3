/*
 * Wraps the callback-based MasterPass card lookup in a Flow: each collection calls getCards once,
 * and whichever listener callback fires becomes one GetCardsState. A non-empty card list is stored
 * back on the provider through setCards before it is emitted. Both error callbacks become Fail
 * with the shared general error title and a message from getErrorResId. The flow does not complete
 * after emitting and stays open until the collector cancels.
 */
package com.calrivik.android.domain.usecase

import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.GetCardsResult

import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetCardsUseCase @Inject constructor(
    val masterPassProvider: MasterPassProvider,
    val stringProvider: StringProvider
) {

    operator fun invoke(): Flow<GetCardsState> = callbackFlow {
        masterPassProvider.getCards(object : GetCardsListener {
            override fun onInternalError(internalError: InternalError?) {
                // Internal errors pass their errorCode and errorDesc to getErrorResId, both null
                // if the error object itself is null.
                trySend(
                    GetCardsState.Fail(
                        title = stringProvider.getString(R.string.general_error_title),
                        message = masterPassProvider.getErrorResId(
                            internalError?.errorCode,
                            internalError?.errorDesc
                        )
                    )
                )
            }

            // Service errors use responseCode and responseDesc instead, with the same title as
            // internal errors.
            override fun onServiceError(serviceError: ServiceError?) {
                trySend(
                    GetCardsState.Fail(
                        title = stringProvider.getString(R.string.general_error_title),
                        message = masterPassProvider.getErrorResId(
                            serviceError?.responseCode,
                            serviceError?.responseDesc
                        )
                    )
                )
            }

            override fun onSuccess(getCardsResult: GetCardsResult?) {
                val cards = getCardsResult?.cards
                // A null result, a null list and an empty list all count as zero cards and give
                // NoCard, while a list of two cards is stored and then emitted as GetCards.
                when {
                    (cards?.size ?: 0) > 0 -> {
                        // The size check above proves cards is non-null here.
                        masterPassProvider.setCards(cards!!)
                        trySend(GetCardsState.GetCards(cards))
                    }

                    else -> trySend(GetCardsState.NoCard)
                }
            }

        })
        // Keeps the producer suspended so the listener can still send, since callbackFlow throws
        // if its block returns without awaitClose.
        awaitClose { cancel() }
    }

    sealed class GetCardsState {
        class GetCards(val cards: List<MasterPassCard>) : GetCardsState()
        data object NoCard : GetCardsState()
        class Fail(val title: String?, val message: String?) : GetCardsState()
    }
}
