/*
 * Runs a dashboard product search through the repository and turns each Resource it emits into a
 * WawLabsDashboardSearchState. The repository flow is collected inside callbackFlow, so states are
 * pushed with trySend, and the flow stays open until the collector stops.
 */
package com.calrivik.android.domain.usecase.wawlabs.dashboard

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.DashboardSearchResponse
import com.calrivik.android.data.remote.model.output.toChannelType
import com.calrivik.android.domain.repository.wawlabs.kapida.WawLabsDashboardSearchRepository
import com.calrivik.android.ui.compose.dashboard.search.SearchServiceChannels
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class WawLabsDashboardSearchUseCase @Inject constructor(private val wawLabsDashboardSearchRepository: WawLabsDashboardSearchRepository) {
    operator fun invoke(
        query:String,
        platformName:String ? = null,
        storeId: String? = null,
        jsonData: String?): Flow<WawLabsDashboardSearchState> = callbackFlow {
        // collect suspends until the repository flow completes, so awaitClose is reached only
        // afterwards. Emissions that are not Error, Fail or Success produce no state.
        wawLabsDashboardSearchRepository.search(query = query, platformName = platformName, storeId = storeId, jsonData = jsonData).collect {
            if (it is Resource.Error || it is Resource.Fail) {
                trySend(WawLabsDashboardSearchState.Error(it.message))
            } else if ((it is Resource.Success))
                try {
                    // A null response or a null or empty product list counts as no results:
                    // products = [] gives NoProductInSearch with the channel mapped from platform.
                    if (it.data?.products.isNullOrEmpty() == false)
                        trySend(WawLabsDashboardSearchState.Success(it.data))
                    else
                        trySend(WawLabsDashboardSearchState.NoProductInSearch(it.data?.platform.toChannelType()))
                } catch (e: Exception) {
                    // Any exception while emitting Success falls back to the same no-results
                    // state.
                    trySend(WawLabsDashboardSearchState.NoProductInSearch(it.data?.platform.toChannelType()))
                }
        }
        awaitClose {
            cancel()
        }
    }

    sealed class WawLabsDashboardSearchState {
        data class Success(val wawLabsSearchRes: DashboardSearchResponse?) : WawLabsDashboardSearchState()
        data class Error(val throwable: Throwable?) : WawLabsDashboardSearchState()
        data class NoProductInSearch(val searchChannel: SearchServiceChannels? = null) : WawLabsDashboardSearchState()
    }
}
