/*
 * Runs a dashboard search for a query, either in store or online; each variant has its own
 * response type, and that response may be null.
 */
package com.calrivik.android.domain.datasource

import com.calrivik.android.data.remote.model.output.DashboardOnlineSearchResponse
import com.calrivik.android.data.remote.model.output.DashboardSearchResponse
import retrofit2.Response

interface WawLabsDashboardSearchDataSource {
    /**
     * platformName and storeId default to null, but jsonData has no default and must always be
     * passed, even as null.
     */
    suspend fun search(
        query: String,
        platformName: String? = null,
        storeId: String? = null,
        jsonData: String?,
    ): Response<DashboardSearchResponse>?

    suspend fun searchForOnline(
        query: String,
        platformName: String? = null,
        storeId: String? = null,
        jsonData: String?,
    ): Response<DashboardOnlineSearchResponse>?
}
