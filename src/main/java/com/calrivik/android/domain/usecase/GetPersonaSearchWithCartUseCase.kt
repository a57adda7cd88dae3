/*
 * Turns the repository's barcode lookup stream, queried with the fixed second argument "kapida",
 * into a stream of search states for callers to branch on. Each emitted resource maps to exactly
 * one state: a found product, no match or an error.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.wawlabs.online.BarcodeSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPersonaSearchWithCartUseCase @Inject constructor(
    private val barcodeSearchRepository: BarcodeSearchRepository
) {
    operator fun invoke(
        barcode: String
    ): Flow<BarcodeSearchState> {
        return barcodeSearchRepository.searchBarcode(barcode, "kapida")
            .map { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Only the first entry of res is used. Null data, null res or an empty
                        // list all lead to NoProductInSearch.
                        val firstResource = resource.data?.res?.firstOrNull()
                        val id = firstResource?.id
                        // A first entry without an id also counts as no match. A missing channel
                        // becomes an empty string.
                        if (firstResource != null && id != null) {
                            BarcodeSearchState.Barcode(
                                productId = id,
                                channel = firstResource.channel ?: "",
                                barcode = barcode
                            )
                        } else {
                            BarcodeSearchState.NoProductInSearch(barcode)
                        }
                    }

                    is Resource.Error -> BarcodeSearchState.Error(resource.message)
                    is Resource.Fail -> BarcodeSearchState.Error(resource.message)
                }
            }
    }

    sealed interface BarcodeSearchState {
        /**
         * Carries the message of both Error and Fail resources, so the two look the same to
         * callers.
         */
        data class Error(val throwable: Throwable?) : BarcodeSearchState
        data class NoProductInSearch(val barcode: String) : BarcodeSearchState
        data class Barcode(
            val productId: String,
            val channel: String,
            val barcode: String
        ) : BarcodeSearchState
    }
}
