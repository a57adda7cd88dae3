/*
 * Turns the repository's online search into a flow of search states. A callbackFlow collects the
 * repository flow and maps each Resource. Error and Fail become Error carrying the resource's
 * message. Success becomes Success only when its result list has entries, and NoProductInSearch
 * otherwise. Any other Resource kind emits nothing.
 */
package com.calrivik.android.domain.usecase.wawlabs.online

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.OnlineSearchRequest
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class OnlineSearchUseCase @Inject constructor(
    private val onlineSearchRepository: OnlineSearchRepository,
) {

    sealed class WawlabsSearchState {
        class Error(val throwable: Throwable?) : WawlabsSearchState()

        class Success(val wawlabsOnlineRes: WawlabsOnlineRes?) : WawlabsSearchState()

        data object NoProductInSearch : WawlabsSearchState()
    }

    operator fun invoke(onlineSearchRequest: OnlineSearchRequest): Flow<WawlabsSearchState> =
        callbackFlow {

            // collect suspends until the repository flow completes, and only then is awaitClose
            // reached, so the returned flow stays open until its collector cancels.
            onlineSearchRepository.search(onlineSearchRequest).collect {
                when (it) {
                    is Resource.Error, is Resource.Fail -> {
                        // trySend does not suspend. A value that the channel cannot take at once
                        // is dropped rather than awaited.
                        trySend(
                            WawlabsSearchState.Error(it.message)
                        )
                    }

                    is Resource.Success -> {
                        try {
                            // Null data, a null result list and an empty result list all lead to
                            // NoProductInSearch. For example, a Success whose list has zero
                            // entries emits NoProductInSearch.
                            if (it.data?.res?.isNotEmpty() == true) {
                                trySend(
                                    WawlabsSearchState.Success(it.data)
                                )
                            } else {
                                trySend(WawlabsSearchState.NoProductInSearch)
                            }
                        } catch (ex: Exception) {
                            // An exception thrown while checking or sending is reported as
                            // NoProductInSearch, not as Error.
                            trySend(WawlabsSearchState.NoProductInSearch)
                        }
                    }

                    else -> {}
                }
            }

            awaitClose { cancel() }
        }
}
