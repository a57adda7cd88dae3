/*
 * Turns a product search plus the live cart summary into one stream of screen states, either
 * results with per-product cart quantities, an error, or an empty result. The search flow and the
 * cart flow are combined, so each new value from either side produces a new state built from the
 * latest value of both. Any exception while building the stream is logged and sent on as an error
 * state.
 */
package com.calrivik.android.domain.usecase.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsSearchRes
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsKapidaRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import timber.log.Timber

class WawlabsKapidaFullSearchUseCase @Inject constructor(
    private val rioRepository: RioRepository,
    private val wawlabsRepository: WawlabsKapidaRepository,
) {

    /**
     * Exactly one state is sent per combined emission; Success carries both the search response
     * and a SKU-to-quantity map.
     */
    sealed class WawlabsFullSearchState {
        class Success(
            val basketMap: HashMap<String, Int>,
            val wawlabsSearchRes: WawlabsSearchRes?
        ) : WawlabsFullSearchState()

        class Error(val throwable: Throwable?) : WawlabsFullSearchState()
        data object NoProductInSearch : WawlabsFullSearchState()
    }

    operator fun invoke(
        q: String,
        pn: String,
        rpp: String,
        filter: String,
        filterLocation: String,
        isFromDashboard: Boolean,
    ): Flow<WawlabsFullSearchState> = callbackFlow<WawlabsFullSearchState> {
        try {
            val cartSummaryFlow = rioRepository.getCartSummaryFlow()
            // combine waits until both flows have emitted once before the first state is built.
            combine(
                wawlabsRepository.fullSearch(
                    q,
                    pn,
                    rpp,
                    filter,
                    filterLocation,
                    isFromDashboard
                ),
                cartSummaryFlow
            ) { resource, cartSummary ->
                when (resource) {
                    is Resource.Error, is Resource.Fail -> {
                        WawlabsFullSearchState.Error(resource.message)
                    }
                    is Resource.Success -> {
                        // A null response or an empty res list yields NoProductInSearch instead of
                        // a Success.
                        if (!resource.data?.res.isNullOrEmpty()) {
                            val list = cartSummary?.items?.filter { it.itemType == "product" }
                            // Cart quantities of products, keyed by SKU
                            val map = HashMap<String, Int>()
                            // A null SKU becomes an empty-string key and a null quantity becomes
                            // 0; a repeated SKU keeps the later item's quantity.
                            list?.forEach { map[it.sku.orEmpty()] = it.qty ?: 0 }
                            WawlabsFullSearchState.Success(map, resource.data)
                        } else {
                            WawlabsFullSearchState.NoProductInSearch
                        }
                    }
                }
            }.collect {
                trySend(it)
            }
        } catch (e: Exception) {
            // A failure here is logged and sent to the collector as an Error state.
            Timber.e(e)
            trySend(WawlabsFullSearchState.Error(e))
        }
        // Reached only after collect returns or an exception is caught, this keeps the channel
        // open until the collector stops.
        awaitClose { cancel() }
    }
}
