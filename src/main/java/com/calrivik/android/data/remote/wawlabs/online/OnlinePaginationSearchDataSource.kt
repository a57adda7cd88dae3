/*
 * Feeds a Paging 3 pager with search results. Each call to load fetches one numbered page from
 * WawlabsOnlineService, using the query, filters, sort, facets and hids fixed when the source is
 * built. Each successful body also goes to searchResult before its rows are paged.
 */
package com.calrivik.android.data.remote.wawlabs.online

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.OnlineSearchRequest
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams

class OnlinePaginationSearchDataSource(
    private val wawlabsOnlineService: WawlabsOnlineService,
    internal val query: String?,
    internal val rowPerPage: Int? = 30,
    internal val filters: List<Filter>? = null,
    internal val sortBy: List<SortRequestParams>? = null,
    internal val facet: List<Facet>? = null,
    internal val hids: String? = null,
    val searchResult: (model: WawlabsOnlineRes) -> Unit
) : PagingSource<Int, WawlabsOnlineResDetail>() {

    override fun getRefreshKey(state: PagingState<Int, WawlabsOnlineResDetail>): Int? {

        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Finds the page key nearest the anchor. A page with prevKey 2 gives 3, and a first
            // page with no prevKey but nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WawlabsOnlineResDetail> {

        return try {
            // Start refresh at page 1 if undefined.
            val nextPage = params.key ?: 1
            // pageNumber receives the page number, starting at 1, not a row offset.
            val wawOnlineReq = OnlineSearchRequest(
                query = query,
                rowPerPage = rowPerPage ?: 30,
                pageNumber = nextPage,
                filter = filters,
                sort = sortBy,
                facet = facet,
                hids = hids
            )
            val response = wawlabsOnlineService.paginationSearch(wawOnlineReq)
            // A missing body gives an empty page rather than an error. That empty page also ends
            // paging, because the size check below fails.
            val repoItems = response.body()?.res ?: listOf()
            response.body()?.let {
                searchResult(it)
            }
            // Paging continues only while a page holds at least loadSize rows. The server returns
            // up to rowPerPage rows, so 30 rows against a loadSize of 30 gives the next key, while
            // 29 rows end the list.
            LoadResult.Page(
                data = repoItems,
                prevKey = if (nextPage == 1) null else nextPage - 1,
                nextKey = if (repoItems.size >= params.loadSize) nextPage + 1 else null
            )
        } catch (e: Exception) {
            // Network and parsing exceptions become LoadResult.Error, so the pager reports a
            // failed load instead of crashing.
            LoadResult.Error(e)
        }
    }
}
