/*
 * Turns the repository's invoice-URL flow for one order into a UI-facing sealed state, mapping
 * each emitted Resource to exactly one state. Error passes along its message value as the
 * throwable, Fail takes the friendly title and message from the response body, and Success exposes
 * the body's invoice list.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.Invoice
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOnlineInvoiceUrlsUseCase @Inject constructor(
    private val rioRepository: RioRepository,
) {

    /**
     * A null anywhere along the data-to-body chain gives a null field rather than an error, so a
     * Success may carry a null invoice list.
     */
    operator fun invoke(orderId: String): Flow<GetOnlineInvoiceUrlState> = rioRepository.getOnlineInvoiceUrl(orderId = orderId).map {
        when (it) {
            is Resource.Error -> GetOnlineInvoiceUrlState.Error(it.message)
            is Resource.Fail -> GetOnlineInvoiceUrlState.Fail(
                it.data?.body?.friendlyMessage?.title,
                it.data?.body?.friendlyMessage?.message,
            )
            is Resource.Success -> GetOnlineInvoiceUrlState.Success(it.data?.body?.invoices)
        }
    }

    sealed class GetOnlineInvoiceUrlState {
        class Success(val invoiceList: List<Invoice>?) : GetOnlineInvoiceUrlState()
        class Fail(val title: String?, val message: String?) : GetOnlineInvoiceUrlState()
        class Error(val throwable: Throwable?) : GetOnlineInvoiceUrlState()
    }
}
