/*
 * Resolves a deep-link URL through the repository's URL manager call and maps each emitted
 * Resource to a state. Success requires a non-null body, Error passes on the Resource's message
 * value, and Fail reads the friendly title and message from the body.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UrlManagerResponse
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOnlineDeepLinkUrlUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    sealed class GetOnlineDeepLinkUrlState {
        /**
         * These are plain classes, not data classes as in the store-list states, so two states
         * with equal content compare unequal.
         */
        class Success(val result: UrlManagerResponse) : GetOnlineDeepLinkUrlState()

        class Error(val throwable: Throwable?) : GetOnlineDeepLinkUrlState()
        class Fail(val title: String?, val message: String?) : GetOnlineDeepLinkUrlState()
    }

    operator fun invoke(deepLinkUrl: String): Flow<GetOnlineDeepLinkUrlState> {
        return rioRepository.urlManager(deepLinkUrl)
            .map {
                when (it) {
                    is Resource.Success -> {
                        // A success without a body is reported as a failure
                        it.data?.body?.let { response ->
                            GetOnlineDeepLinkUrlState.Success(response)
                        } ?: run {
                            // This branch runs only when the body is null, so title and message
                            // here are always null and the caller gets Fail(null, null).
                            val title = it.data?.body?.friendlyMessage?.title
                            val message = it.data?.body?.friendlyMessage?.message
                            GetOnlineDeepLinkUrlState.Fail(title = title, message = message)
                        }
                    }
                    is Resource.Error -> {
                        GetOnlineDeepLinkUrlState.Error(it.message)
                    }
                    is Resource.Fail -> {
                        // Either field may be null if the failure carried no friendly message.
                        val title = it.data?.body?.friendlyMessage?.title
                        val message = it.data?.body?.friendlyMessage?.message
                        GetOnlineDeepLinkUrlState.Fail(title = title, message = message)
                    }
                }
            }
    }
}
