/*
 * Maps the repository's invoice-URL flow for one order into GetInvoiceUrlState values, one per
 * emitted Resource. Success, Error and Fail each become the state of the same name, and nothing is
 * cached between emissions.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetInvoiceUrlUseCase @Inject constructor(
    val rioRepository: RioRepository
) {

    sealed class GetInvoiceUrlState {
        class Success(val invoiceUrl: List<String>?) : GetInvoiceUrlState()
        class Fail(val title: String?, val message: String?) : GetInvoiceUrlState()
        class Error(val throwable: Throwable?) : GetInvoiceUrlState()
    }

    operator fun invoke(orderId: String): Flow<GetInvoiceUrlState> {
        val invoiceUrl = rioRepository.getInvoiceUrl(orderId)
        return invoiceUrl.map {
            when (it) {
                is Resource.Success -> {
                    // The list is null when the response, its body or invoiceURLs is null, so
                    // collectors must handle null as well as empty.
                    GetInvoiceUrlState.Success(it.data?.body?.invoiceURLs)
                }
                is Resource.Error -> {
                    GetInvoiceUrlState.Error(it.message)
                }
                is Resource.Fail -> {
                    // Title and message come from the server's friendlyMessage and are each null
                    // if any link in that chain is missing.
                    GetInvoiceUrlState.Fail(
                        it.data?.body?.friendlyMessage?.title,
                        it.data?.body?.friendlyMessage?.message
                    )
                }
            }
        }
    }
}
