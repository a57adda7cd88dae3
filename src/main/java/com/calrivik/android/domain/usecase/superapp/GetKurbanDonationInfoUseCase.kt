/*
 * Maps the repository's stream of Resource results for a product's Kurban donation info into a
 * sealed state, one state per emission. Errors keep their cause, failures keep the server's
 * friendly title and message, and successes keep the response body.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetKurbanDonationInfoUseCase @Inject constructor(
    private val repository: RioRepository
) {
    operator fun invoke(productId : String): Flow<GetKurbanDonationInfoResponseState> =
        repository.getKurbanDonationInfo(productId).map {
            when(it) {
                is Resource.Error -> {
                    GetKurbanDonationInfoResponseState.Error(it.message)
                }
                is Resource.Fail -> {
                    // A null at any step of the chain leaves that title or message null, so the UI
                    // needs its own fallback text.
                    GetKurbanDonationInfoResponseState.Fail(it.data?.body?.friendlyMessage?.title, it.data?.body?.friendlyMessage?.message)
                }
                is Resource.Success -> {
                    // A success with no body still becomes Success, carrying null.
                    GetKurbanDonationInfoResponseState.Success(it.data?.body)
                }
            }
        }

    sealed class GetKurbanDonationInfoResponseState {
        data class Success(val response: GetKurbanDonationInfoResponse?) : GetKurbanDonationInfoResponseState()
        data class Fail(val title: String?, val message: String?): GetKurbanDonationInfoResponseState()
        data class Error(val throwable: Throwable?) : GetKurbanDonationInfoResponseState()
    }
}
