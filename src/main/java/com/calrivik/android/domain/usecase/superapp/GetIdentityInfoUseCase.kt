/*
 * Turns the repository's identity-info flow for a product ID into a sealed state that callers can
 * branch on. Each Resource is mapped as the flow is collected: Success unwraps the response body,
 * Error forwards the failure cause, and Fail takes the friendly title and message from the body.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetIdentityInfoUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    /**
     * This is not declared operator, so callers must write invoke(...) explicitly; nothing runs
     * until the returned flow is collected.
     */
    fun invoke(productId: String): Flow<GetIdentityInfoState> =
        rioRepository.getIdentityInfo(productId).map { resource ->
            when (resource) {
                is Resource.Success -> GetIdentityInfoState.Success(resource.data?.body)
                is Resource.Error -> GetIdentityInfoState.Error(resource.message)
                is Resource.Fail -> GetIdentityInfoState.Fail(
                    resource.data?.body?.friendlyMessage?.title,
                    resource.data?.body?.friendlyMessage?.message
                )
            }
        }

    sealed class GetIdentityInfoState {
        /**
         * This is null when the success resource carried no data or no body.
         */
        data class Success(val identityInfo: GetIdentityInfoResponse?) : GetIdentityInfoState()
        data class Error(val throwable: Throwable?) : GetIdentityInfoState()
        data class Fail(val title: String?, val message: String?) : GetIdentityInfoState()
    }
}
