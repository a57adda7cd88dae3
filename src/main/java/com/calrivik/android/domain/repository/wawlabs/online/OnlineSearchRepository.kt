/*
 * Contract for online product search in two forms: a one-shot search taking an OnlineSearchRequest
 * and returning a Flow of Resource, and a paged search yielding PagingData of
 * WawlabsOnlineResDetail. getSearchResult exposes the latest WawlabsOnlineRes as a StateFlow, and
 * resetSearchResult is the parameterless call paired with it.
 */
package com.calrivik.android.domain.repository.wawlabs.online

import androidx.paging.PagingData
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.WawlabsOnlineRes
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.data.remote.model.output.superapp.Facet
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.OnlineSearchRequest
import com.calrivik.android.data.remote.model.output.superapp.SortRequestParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface OnlineSearchRepository {
    fun search(onlineSearchRequest: OnlineSearchRequest): Flow<Resource<WawlabsOnlineRes>>

    /**
     * The value is nullable, so collectors must handle the case where no WawlabsOnlineRes is
     * present.
     */
    fun getSearchResult(): StateFlow<WawlabsOnlineRes?>

    /**
     * query and rowPerPage are nullable but have no defaults, so callers must pass them, even as
     * null; filters, sortBy, facet and hids default to null.
     */
    fun pagingSearch(
        query: String?,
        rowPerPage: Int?,
        filters: List<Filter>? = null,
        sortBy: List<SortRequestParams>? = null,
        facet: List<Facet>? = null,
        hids: String? = null,
    ): Flow<Resource<PagingData<WawlabsOnlineResDetail>>>

    /**
     * Takes no arguments and returns nothing, so the caller gets no report of its effect.
     */
    fun resetSearchResult()
}
