/*
 * Turns the repository's stream for one product into screen states, mapping each emitted Resource
 * onto Success, Error or Fail, so collectors get one state per repository emission.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetKurbanSalesInfoUseCase @Inject constructor(
    private val repository: RioRepository
) {
    operator fun invoke(productId: String): Flow<GetKurbanSalesInfoResponseState> = repository.getKurbanSalesInfo(productId)
        .map { response ->
            when (response) {
                is Resource.Success -> {
                    // Missing data or body still yields Success, just carrying null, so collectors
                    // must handle a null response.
                    val result = response.data?.body
                    GetKurbanSalesInfoResponseState.Success(result)
                }
                is Resource.Error -> {
                    GetKurbanSalesInfoResponseState.Error(response.message)
                }
                is Resource.Fail -> {
                    // Fail keeps only the friendly title and message; each is null when the body
                    // or its friendly message is absent.
                    val body = response.data?.body
                    GetKurbanSalesInfoResponseState.Fail(body?.friendlyMessage?.title, body?.friendlyMessage?.message)
                }
            }
        }

    /**
     * Being sealed, any when over these states must cover all three outcomes.
     */
    sealed class GetKurbanSalesInfoResponseState {
        data class Success(val response: GetKurbanSalesInfoResponse?) : GetKurbanSalesInfoResponseState()
        data class Error(val throwable: Throwable?) : GetKurbanSalesInfoResponseState()
        data class Fail(val title: String?, val message: String?) : GetKurbanSalesInfoResponseState()
    }
}
