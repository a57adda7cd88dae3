/*
 * Delegates dashboard search queries to WawLabsDashboardSearchService and returns the raw Retrofit
 * response.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.search

import com.calrivik.android.data.remote.model.output.DashboardSearchResponse
import javax.inject.Inject
import retrofit2.Response

class WawLabsDashboardSearchDataSource @Inject constructor(
    private val wawLabsDashboardSearchService: WawLabsDashboardSearchService
) {
    suspend fun search(
        query: String,
        platformName: String? = null
    ): Response<DashboardSearchResponse> {
        // Passes platformName by name; when the caller omits it, it stays null and is forwarded as
        // null.
        return wawLabsDashboardSearchService.search(query, platformName = platformName)
    }
}
