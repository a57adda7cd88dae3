/*
 * Merges a category search result stream with the live cart summary into one stream of UI-facing
 * search states. invoke combines the search flow with the cart flow, so a new state is produced
 * whenever either source emits, once both have emitted. Each successful, non-empty result is
 * paired with a map of product SKUs to cart quantities. Error and Fail resources become an Error
 * state, as do exceptions thrown while building or collecting the streams.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine

import timber.log.Timber

class WawlabsKapidaCategorySearchUseCase @Inject constructor(
    private val rioRepository: RioRepository,
    private val wawlabsRepository: WawlabsKapidaRepository,
) {

    operator fun invoke(
        q: String,
        pn: String,
        rpp: String,
        filterCategory: String,
        filterLocation: String
    ): Flow<WawlabsCategorySearchState> =
        callbackFlow {
            try {
                val cartSummaryFlow = rioRepository.getCartSummaryFlow()
                wawlabsRepository.categorySearch(q, pn, rpp, filterCategory, filterLocation).combine(
                    cartSummaryFlow,

                ) { productList: Resource<WawlabsSearchRes>, basketList: GetCartSummaryOutput? ->

                    when(productList) {
                        is Resource.Error,is Resource.Fail -> WawlabsCategorySearchState.Error(productList.message)

                        is Resource.Success ->{
                            // A null data or an empty res list both yield NoProductInSearch.
                            if (productList.data?.res.isNullOrEmpty().not()){

                                // A null cart or null items leaves this null, so the map below
                                // stays empty.
                                val filteredBasketProductList = basketList?.items?.filter { it.itemType=="product" }
                                val basketMap = hashMapOf<String, Int>()
                                // Null SKUs share the key "" and null quantities become 0; a
                                // repeated SKU keeps its last quantity, e.g. A×2 then A×3 gives
                                // A=3.
                                filteredBasketProductList?.forEach { basketMap[it.sku ?: ""] = it.qty ?: 0 }

                                WawlabsCategorySearchState.Success(basketMap = basketMap, wawlabsSearchRes = productList.data)


                            }else{
                                WawlabsCategorySearchState.NoProductInSearch
                            }
                        }
                    }

                }.collect { trySend(it) }
            } catch (t: Exception) {
                // The exception is logged and sent to collectors as an Error state.
                Timber.e(t)
                trySend(WawlabsCategorySearchState.Error(t))
            }

            // Reached only after the combined flow completes or fails; callbackFlow requires
            // awaitClose, and it keeps the channel open until the collector cancels.
            awaitClose { cancel() }
        }

    sealed class WawlabsCategorySearchState {
        class Error(val throwable: Throwable?) : WawlabsCategorySearchState()
        data object NoProductInSearch : WawlabsCategorySearchState()
        class Success(
            val basketMap: HashMap<String, Int>,
            val wawlabsSearchRes: WawlabsSearchRes?
        ) : WawlabsCategorySearchState()
    }
}
