/*
 * Turns the repository's search-by-channel resource stream into SearchByChannelState values.
 * invoke collects rioRepository.searchByChannel for the given CorpFilters inside a callbackFlow
 * and maps each resource to a state. It then keeps the flow open until its collector cancels.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.CorpFilters
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannel
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow

class SearchByChannelUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    operator fun invoke(corpFilters: CorpFilters): Flow<SearchByChannelState> = callbackFlow {
        rioRepository.searchByChannel(corpFilters).collect { resource ->
            when (resource) {
                is Resource.Error -> {
                    // Error and Fail resources both become the Error state, which carries only the
                    // resource's message.
                    trySend(SearchByChannelState.Error(resource.message))
                }

                is Resource.Fail -> {
                    trySend(SearchByChannelState.Error(resource.message))
                }

                is Resource.Success -> {
                    // If data, body or results is null, a success emits nothing, so the collector
                    // gets no state for it.
                    resource.data?.body?.results?.let {
                        trySend(SearchByChannelState.Success(it))
                    }
                }
            }
        }

        // callbackFlow throws if its block returns without awaitClose, so the block waits here
        // after the repository flow ends.
        awaitClose { cancel() }
    }


    sealed class SearchByChannelState {

        data class Success(val items: List<SearchByChannel>? = listOf()) : SearchByChannelState()
        data class Error(val throwable: Throwable?) : SearchByChannelState()
        data class Fail(val title: String?, val message: String?) : SearchByChannelState()
    }
}
