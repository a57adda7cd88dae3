/*
 * Turns the repository's subscribe stream into banner states, so callers see domain outcomes
 * instead of raw Resource values.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SubscribeBannerUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    /**
     * Maps each emitted Resource to one state; Fail reads its message from the response body, so a
     * missing body yields a null message.
     */
    operator fun invoke(email: String): Flow<SubscribeBannerState> =
        rioRepository.subscribe(email).map { resource ->
            when (resource) {
                is Resource.Success -> SubscribeBannerState.Success(resource.data?.body)
                is Resource.Error -> SubscribeBannerState.Error(resource.message)
                is Resource.Fail -> SubscribeBannerState.Fail(resource.data?.body?.message)
            }
        }
}
