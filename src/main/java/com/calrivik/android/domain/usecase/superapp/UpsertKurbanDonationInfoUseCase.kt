/*
 * Converts the repository's upsert result stream into a sealed set of states. Each Resource
 * emitted by the repository becomes exactly one state. A fail state carries the friendly title and
 * message from the response body, an error state carries the resource's message, and a success
 * state carries no body.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanDonationInfoRequestModel
import com.calrivik.android.data.remote.model.output.superapp.UpsertKurbanResponseModel
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UpsertKurbanDonationInfoUseCase @Inject constructor(private val repository: RioRepository) {
    /**
     * The mapping runs lazily, once for each resource the repository's flow emits while the
     * returned flow is being collected.
     */
    operator fun invoke(requestModel: UpsertKurbanDonationInfoRequestModel): Flow<UpsertKurbanDonationInfoResponseState> {
        return repository.upsertKurbanDonationInfo(requestModel)
            .map { resource ->
                when (resource) {
                    is Resource.Error -> UpsertKurbanDonationInfoResponseState.ErrorState(throwable = resource.message)

                    is Resource.Fail -> UpsertKurbanDonationInfoResponseState.FailState(
                        title = resource.data?.body?.friendlyMessage?.title,
                        message = resource.data?.body?.friendlyMessage?.message
                    )

                    // The success state carries no response body.
                    is Resource.Success -> UpsertKurbanDonationInfoResponseState.Success(response = null)
                }
            }
    }

    sealed class UpsertKurbanDonationInfoResponseState {
        data class ErrorState(val throwable: Throwable?) : UpsertKurbanDonationInfoResponseState()
        /**
         * Both fields are null when the fail resource lacks data, body or friendly message,
         * because the chain uses safe calls.
         */
        data class FailState(val title: String?, val message: String?) :
            UpsertKurbanDonationInfoResponseState()

        /**
         * invoke only ever builds this with a null response.
         */
        data class Success(val response: UpsertKurbanResponseModel?) :
            UpsertKurbanDonationInfoResponseState()
    }
}
