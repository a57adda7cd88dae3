/*
 * Joins a product lookup for the given SKUs with the live cart summary. Once both flows have
 * emitted, a new state is produced each time either one emits. When products are found, the result
 * is Success with a SKU-to-quantity map built from the cart's product items; otherwise it is
 * NoProductInFav.
 */
package com.calrivik.android.domain.usecase.getfavoriteproductswithcart

import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

class GetFavoriteProductsWithCartUseCaseImpl @Inject constructor(val rioRepository: RioRepository) :
    GetFavoriteProductsWithCartUseCase {

    /**
     * The combined flow is collected inside the producer, so awaitClose is reached only after that
     * flow completes.
     */
    override operator fun invoke(list: List<String>): Flow<GetFavoritesWithCartState> = callbackFlow {
        rioRepository.listProductsBySkuList(list)
            .combine(rioRepository.getCartSummaryFlow()) { resProductList, cartSummary ->
                if ((resProductList.data?.body?.products?.size ?: 0) > 0) {
                    GetFavoritesWithCartState.Success(
                        resProductList.data?.body?.products!!,
                        basketMap = hashMapOf<String, Int>().apply {
                            // Only items whose itemType is "product" count. A null sku becomes an
                            // empty key and a null qty becomes 0, and a repeated sku overwrites
                            // the earlier entry: items (A,2) then (A,3) give {A=3}.
                            cartSummary?.items?.filter { it.itemType == "product" }?.forEach {
                                put(it.sku.orEmpty(), it.qty ?: 0)
                            }
                        })
                } else {
                    GetFavoritesWithCartState.NoProductInFav
                }

            }.collect {
                trySend(it)
            }
        // When the collector closes the channel, the producer scope is cancelled.
        awaitClose {
            cancel()
        }
    }

    sealed class GetFavoritesWithCartState {
        class Success(val productList: List<Product>, val basketMap: HashMap<String, Int>) :
            GetFavoritesWithCartState()

        data object NoProductInFav : GetFavoritesWithCartState()
    }

}
