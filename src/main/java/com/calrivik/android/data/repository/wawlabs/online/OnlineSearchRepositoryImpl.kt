/*
 * Runs online searches in two ways and wraps the results in Resource values sent through
 * callbackFlow. pagingSearch builds a Pager whose paging source writes each loaded raw response
 * into a shared StateFlow. getSearchResult exposes that flow, and resetSearchResult clears it back
 * to null. search makes one request through the injected data source. Both flows keep their
 * channel open in awaitClose until the collector cancels.
 */
package com.calrivik.android.data.repository.wawlabs.online

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.OnlineSearchRequest
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import com.calrivik.android.data.remote.wawlabs.online.OnlinePaginationSearchDataSource
import com.calrivik.android.data.remote.wawlabs.online.OnlineSearchDataSource
import com.calrivik.android.data.remote.wawlabs.online.WawlabsOnlineService
import com.calrivik.android.domain.repository.wawlabs.online.OnlineSearchRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow

class OnlineSearchRepositoryImpl @Inject constructor(
    private val service: WawlabsOnlineService,
    private val onlineSearchDataSource: OnlineSearchDataSource,
) : OnlineSearchRepository {

    /**
     * Holds the latest raw page response, and is null before any page loads or after a reset.
     * Every pagingSearch call on this instance writes to it, so the most recent load from any
     * search wins.
     */
    private val _searchResult = MutableStateFlow<WawlabsOnlineRes?>(null)
    override fun getSearchResult(): StateFlow<WawlabsOnlineRes?> = _searchResult.asStateFlow()

    override fun pagingSearch(
        query: String?,
        rowPerPage: Int?,
        filters: List<Filter>?,
        sortBy: List<SortRequestParams>?,
        facet: List<Facet>?,
        hids: String?
    ): Flow<Resource<PagingData<WawlabsOnlineResDetail>>> = callbackFlow {
        try {
            // The factory builds a new paging source on each invalidation, each time with the same
            // captured arguments. The first load asks for 30 items and later loads ask for 15.
            Pager(
                config = PagingConfig(
                    pageSize = 15,
                    initialLoadSize = 30
                ),
                pagingSourceFactory = {
                    OnlinePaginationSearchDataSource(
                        service,
                        query,
                        rowPerPage,
                        filters,
                        sortBy,
                        facet,
                        hids
                    ) { wawlabsOnlineRes ->
                        // Each loaded page publishes its raw response
                        _searchResult.value = wawlabsOnlineRes
                    }
                }
            ).flow.collect {
                // Each PagingData emitted by the pager is wrapped as Success before it reaches the
                // collector.
                trySend(Resource.Success(it))
            }
        } catch (e: Exception) {
            // Any exception thrown while building or collecting the pager is turned into an error
            // Resource by ResponseHelper on this producer scope.
            ResponseHelper.sendThrowableError(null, this)
        }
        awaitClose { cancel() }
    }

    override fun resetSearchResult() {
        // Observers of getSearchResult see null again, the same as before any search.
        _searchResult.value = null
    }

    override fun search(onlineSearchRequest: OnlineSearchRequest): Flow<Resource<WawlabsOnlineRes>> =
        callbackFlow {
            try {
                val response = onlineSearchDataSource.search(onlineSearchRequest)
                // A successful response with a body becomes Success, a successful response with a
                // null body becomes Fail(null), and a non-successful response becomes Error(null).
                if (response.isSuccessful) {
                    response.body()?.let {
                        trySend(Resource.Success(it))
                    } ?: trySend(Resource.Fail(null))
                } else {
                    trySend(Resource.Error(null))
                }
            } catch (e: Exception) {
                ResponseHelper.sendThrowableError(null, this)
            }
            // The single result has already been sent, and this keeps the channel open until the
            // collector cancels.
            awaitClose { cancel() }
        }
}
