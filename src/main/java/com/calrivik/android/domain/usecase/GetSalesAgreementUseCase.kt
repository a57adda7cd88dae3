/*
 * Maps the repository's sales-agreement stream for one order into screen-facing states, one state
 * per emitted Resource. Nested body fields are read null-safely, so a missing part yields null
 * fields rather than an exception.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetSalesAgreementUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {
    operator fun invoke(orderId: String, isEOrder: Boolean = false): Flow<GetSalesAgreementState> {
        return rioRepository.getSalesAgreement(orderId, isEOrder).map {
            // This when has no else branch, so a new Resource subtype must get a case here before
            // this compiles.
            when (it) {
                is Resource.Success -> GetSalesAgreementState.Content(it.data?.body?.content)
                is Resource.Error -> GetSalesAgreementState.Error(it.message)
                is Resource.Fail -> GetSalesAgreementState.Fail(
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message
                )
            }
        }
    }

    sealed interface GetSalesAgreementState {
        data class Content(val content: String?) : GetSalesAgreementState
        data class Error(val throwable: Throwable?) : GetSalesAgreementState
        data class Fail(val title: String?, val message: String?) : GetSalesAgreementState
    }
}
