/*
 * Converts the repository's collection-detail stream into three UI-facing outcome states, and
 * passes the repository's FAQ state flow through unchanged.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.data.remote.model.output.Faq
import com.calrivik.android.domain.repository.wawlabs.online.OnlineCollectionRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class GetCollectionUseCase @Inject constructor(
    private val collectionRepository: OnlineCollectionRepository,
) {

    operator fun invoke(collectionId: String): Flow<GetCollectionState> {
        // The mapping is lazy: the repository call runs when the flow is collected, and each
        // emitted Resource yields exactly one state.
        return collectionRepository.getCollectionDetail(collectionId).map {
            when (it) {
                is Resource.Success -> {

                    // The collection is null whenever the resource's data or its body is null.
                    GetCollectionState.Success(collection = it.data?.body)
                }

                is Resource.Error -> {
                    GetCollectionState.Error(it.message)
                }

                is Resource.Fail -> {
                    // Either field becomes null if data, body or friendlyMessage is missing along
                    // the chain.
                    GetCollectionState.Fail(
                        it.data?.body?.friendlyMessage?.title,
                        it.data?.body?.friendlyMessage?.message
                    )
                }
            }
        }
    }

    fun getCollectionFaqs(): StateFlow<List<Faq?>?> {
        return collectionRepository.getCollectionResult()
    }

    /**
     * Being sealed lets callers handle Success, Error and Fail in an exhaustive when.
     */
    sealed class GetCollectionState {
        data class Success(val collection: CollectionOutput?) : GetCollectionState()

        data class Error(val throwable: Throwable?) : GetCollectionState()

        data class Fail(val title: String?, val message: String?) : GetCollectionState()
    }
}
