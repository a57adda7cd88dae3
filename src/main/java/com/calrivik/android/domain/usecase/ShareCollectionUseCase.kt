/*
 * Maps each Resource emitted by the repository's share call for one collection id to a
 * ShareCollectionState, so callers see either a URL, an error, or a failure with a title and
 * message.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShareCollectionUseCase @Inject constructor(private val rioRepository: RioRepository) {

    operator fun invoke(id: String): Flow<ShareCollectionState> {
        return rioRepository.shareCollection(id).map {
            // If the response body or its URL is null, the Success case still emits, carrying an
            // empty string, so an empty url can still mean success. Fail's title and message may
            // each be null.
            when (it) {
                is Resource.Success -> ShareCollectionState.Success(it.data?.body?.shareableUrl ?: "")
                is Resource.Error -> ShareCollectionState.Error(it.message)
                is Resource.Fail -> ShareCollectionState.Fail(it.data?.body?.friendlyMessage?.title, it.data?.body?.friendlyMessage?.message)
            }
        }
    }

    sealed class ShareCollectionState {
        class Success(val url: String) : ShareCollectionState()
        class Error(val throwable: Throwable?) : ShareCollectionState()
        class Fail(val title: String?, val message: String?) : ShareCollectionState()
    }
}
