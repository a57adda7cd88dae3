/*
 * Maps each result the repository emits for a CMS content type into one of three states, one per
 * Resource outcome, passing nullable fields through unchecked.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetCMSContentTypeUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    operator fun invoke(type: String):Flow<GetCMSContentTypeState> {
        return rioRepository.getCMSContentType(type).map {
            // Safe calls mean a missing body yields Content(null) or Fail(null, null) instead of
            // throwing, so consumers must handle null content and text.
            when(it) {
                is Resource.Success -> GetCMSContentTypeState.Content(it.data?.body?.agreement?.content)
                is Resource.Error -> GetCMSContentTypeState.Error(it.message)
                is Resource.Fail -> GetCMSContentTypeState.Fail(it.data?.body?.friendlyMessage?.title,it.data?.body?.friendlyMessage?.message)
            }
        }
    }

    sealed interface GetCMSContentTypeState {
        data class Fail(
            val title: String?,
            val message: String?
        ): GetCMSContentTypeState

        data class Error(
            val throwable: Throwable?
        ): GetCMSContentTypeState

        data class Content(
            val content: String?
        ): GetCMSContentTypeState
    }
}
