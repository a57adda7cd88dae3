/*
 * Runs a search with six strings passed unchanged to the repository, and reports each result as
 * one of three states: Success, NoProductInSearch or Error. Each Resource from the repository is
 * mapped to a state and sent through a callbackFlow, whose channel stays open until the collector
 * cancels. Unlike the product-event use case, an exception thrown while collecting is also sent to
 * the collector as an Error.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class WawlabsKapidaSearchUseCase @Inject constructor(
    private val wawlabsRepository: WawlabsKapidaRepository
) {

    operator fun invoke(
        q: String,
        pn: String,
        rpp: String,
        facet: String,
        filter: String,
        filterLocation: String
    ): Flow<WawlabsSearchState> = callbackFlow {
        try {
            wawlabsRepository.search(q, pn, rpp, facet, filter, filterLocation).collect { resource ->
                when (resource) {
                    is Resource.Error,
                    is Resource.Fail -> {
                        // Error and Fail resources are reported alike, as an Error carrying the
                        // resource's message.
                        trySend(WawlabsSearchState.Error(resource.message))
                    }

                    is Resource.Success -> {
                        try {
                            // A null body, a null res or an empty res all count as no hits. For
                            // example, data whose res is empty gives NoProductInSearch rather than
                            // a Success with nothing in it.
                            if (resource.data?.res.isNullOrEmpty()) {
                                trySend(WawlabsSearchState.NoProductInSearch)
                            } else {
                                trySend(
                                    WawlabsSearchState.Success(resource.data)
                                )
                            }
                        } catch (e: Exception) {
                            // Any exception raised while checking the result is reported as no
                            // hits, not as an error.
                            trySend(
                                WawlabsSearchState.NoProductInSearch
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // The failure is logged and reported to the collector as an error state.
            Timber.e(e)
            trySend(WawlabsSearchState.Error(e))
        }
        // Keeps the flow open after the repository stream ends, and cancel() stops the producer
        // scope once the collector stops.
        awaitClose { cancel() }
    }

    sealed class WawlabsSearchState {
        class Success(val wawlabsSearchRes: WawlabsSearchRes?) : WawlabsSearchState()
        class Error(val throwable: Throwable?) : WawlabsSearchState()
        /**
         * It holds no data, so one shared instance serves every empty result.
         */
        data object NoProductInSearch : WawlabsSearchState()
    }
}
