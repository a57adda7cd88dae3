/*
 * Fetches favorite products from the repository and reports the outcome as a stream of states.
 * invoke builds a request from the optional filters plus one fixed facet and collects the
 * repository flow inside a callbackFlow. Each Success becomes Success or NoProductInSearch,
 * depending on whether res has items, and each Error or Fail becomes Error. The producer stays
 * open after upstream ends until the collector cancels.
 */
package com.calrivik.android.domain.usecase.wawlabs.online

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.OnlineFavoriteProductsRequest
import com.calrivik.android.domain.repository.wawlabs.online.OnlineFavoriteProductsRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class OnlineFavoriteProductsUseCase @Inject constructor(
    private val onlineFavoriteProductsRepository: OnlineFavoriteProductsRepository,
) {

    /**
     * Online favori ürünleri çeker.
     * Dönen sonuçta kullanıcı favorilerindeki ürünler var mı kontrol eder.
     *
     * @param filters Filtreleme kriterleri
     * @return Flow<OnlineFavoriteProductsState> Favori ürünler durum nesnesi
     */
    fun invoke(filters: List<Filter>? = null): Flow<OnlineFavoriteProductsState> =
        callbackFlow {
            // Success carries the whole response.
            onlineFavoriteProductsRepository.getFavoriteProducts(
                onlineFavoriteProductsRequest = OnlineFavoriteProductsRequest(
                    filter = filters,
                    facet = listOf(
                        Facet(
                            field = "id",
                            name = "value",
                        ),
                    )
                )
            ).collect { response ->
                when (response) {
                    is Resource.Success -> {
                        // Favori ürün listesinin boş olup olmadığını kontrol et
                        try {
                            // Null data and a null res both give null here, which goes to
                            // NoProductInSearch.
                            val productItem = response.data?.res

                            // Only emptiness is tested; the Success state carries the whole
                            // response, not just the res list.
                            if (!productItem.isNullOrEmpty()) {
                                // favori ürün bulundu
                                trySend(OnlineFavoriteProductsState.Success(response.data))
                            } else {
                                // favori ürün bulunamadı
                                trySend(OnlineFavoriteProductsState.NoProductInSearch)
                            }

                        } catch (_: Exception) {
                            // Any exception while reading the response is reported as
                            // NoProductInSearch rather than Error.
                            trySend(OnlineFavoriteProductsState.NoProductInSearch)
                        }
                    }

                    is Resource.Error, is Resource.Fail -> {
                        // hata durumu
                        trySend(OnlineFavoriteProductsState.Error(throwable = response.message))
                    }
                }
            }
            // Reached only after the repository flow completes; it keeps the channel open until
            // the collector stops, then cancels the producer scope.
            awaitClose {
                // Akış kapandığında scope iptal edilir
                this.cancel()
            }
        }

    /**
     * Sealed, unlike BarcodeSearchState, so a when over these three states can be exhaustive.
     */
    sealed class OnlineFavoriteProductsState {
        /**
         * The type allows null, but this state is only emitted when data's res list is non-empty,
         * so data is non-null then.
         */
        data class Success(val products: WawlabsOnlineRes?) : OnlineFavoriteProductsState()
        data object NoProductInSearch : OnlineFavoriteProductsState()
        /**
         * Filled from the Resource's message for both Error and Fail, and may be null.
         */
        data class Error(val throwable: Throwable?) : OnlineFavoriteProductsState()
    }

}
