/*
 * Turns a barcode lookup from the repository into a stream of search states. invoke collects the
 * repository flow inside a callbackFlow and maps each Success to either a Barcode result, built
 * from the first returned item, or NoProductInSearch. Error and Fail emit nothing, so after a
 * failed lookup the collector receives no state and waits until it stops collecting.
 */
package com.calrivik.android.domain.usecase.wawlabs.online

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.wawlabs.online.BarcodeSearchRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BarcodeSearchUseCase @Inject constructor(
    private val barcodeSearchRepository: BarcodeSearchRepository,
) {

    /**
     * Barkod ile online ürün arama işlemini yapar.
     *
     * @param barcode Aranan barkod numarası
     * @param channel Kanal bilgisi (varsayılan: null)
     * @return Flow<BarcodeSearchState> Barkod arama durum nesnesi
     */
    fun invoke(barcode: String, channel: String? = null): Flow<BarcodeSearchState> =
        callbackFlow {
            // Upstream is collected inside the producer, so every Resource the repository emits is
            // mapped, and awaitClose is reached only after that flow completes.
            barcodeSearchRepository.searchBarcode(
                barcode,
                channel
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        val products = response.data

                        // Arama sonucundaki ilk ürünü kontrol et
                        try {
                            // Only the first item is inspected; null data, null res or an empty
                            // res all lead to NoProductInSearch.
                            val productItem = products?.res?.firstOrNull()
                            if (productItem != null) {
                                // These locals shadow the barcode and channel parameters; from
                                // here on they hold the item's id and channel.
                                val barcode = productItem.id
                                val channel = productItem.channel
                                // A null channel becomes an empty string, so an item with an id
                                // and a null channel yields Barcode(id, "").
                                if (barcode != null) {
                                    // barkod bulundu
                                    trySend(BarcodeSearchState.Barcode(barcode, channel ?: ""))
                                } else {
                                    // barkod bulunamadı
                                    trySend(BarcodeSearchState.NoProductInSearch)
                                }
                            } else {
                                // barkod bulunamadı
                                trySend(BarcodeSearchState.NoProductInSearch)
                            }

                        } catch (e: Exception) {
                            trySend(BarcodeSearchState.NoProductInSearch)
                        }
                    }

                    is Resource.Error -> {
                        // Hata durumunda bir durum gönderilmez
                    }

                    is Resource.Fail -> {
                        // Hata durumunda bir durum gönderilmez
                    }
                }
            }
            // Keeps the channel open after upstream ends until the collector stops, then cancels
            // the producer scope.
            awaitClose { cancel() }
        }

    /**
     * A plain interface rather than a sealed type, so a when over it needs an else branch.
     */
    interface BarcodeSearchState {
        data class Barcode(val productId: String, val channel: String) : BarcodeSearchState
        data object NoProductInSearch : BarcodeSearchState
    }

}
