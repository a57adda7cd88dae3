/*
 * Converts the repository's installment lookup for one variant into a flow of GetInstallmentState,
 * one state per emitted Resource.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class ItemGetInstallmentUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    /**
     * A Success whose data or body is null becomes an empty list, so collectors get no null list.
     * Fail fills title and message from the same nested message field, so the two always match.
     */
    operator fun invoke(variantId: String) = rioRepository.itemGetInstallment(variantId).map { response ->
        when (response) {
            is Resource.Success -> { GetInstallmentState.Success(response?.data?.body ?: listOf()) }
            is Resource.Error   -> { GetInstallmentState.Error(response.message) }
            is Resource.Fail    -> { GetInstallmentState.Fail(response.message?.message, response.message?.message) }
        }
    }

    sealed class GetInstallmentState {
        class Success(val getInstallmentResponseList: List<com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse>): GetInstallmentState()
        class Fail(val title: String?, val message: String?): GetInstallmentState()
        class Error(val throwable: Throwable?): GetInstallmentState()
    }

}
