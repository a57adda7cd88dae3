/*
 * Adapts the dashboard search data source to the Retrofit service by mapping the caller's storeId
 * onto the location query parameter. It passes the platform name and JSON data by name so the
 * order of the service's parameters does not matter. Both methods call the same endpoint and
 * differ only in the response model the converter fills.
 */
package com.calrivik.android.data.remote.wawlabs.kapida.search

import com.calrivik.android.data.remote.model.output.DashboardOnlineSearchResponse
import com.calrivik.android.data.remote.model.output.DashboardSearchResponse
import com.calrivik.android.domain.datasource.WawLabsDashboardSearchDataSource
import javax.inject.Inject
import retrofit2.Response

class WawLabsDashboardSearchDataSourceImpl @Inject constructor(
    private val wawLabsDashboardSearchService: WawLabsDashboardSearchService
) : WawLabsDashboardSearchDataSource {
    override suspend fun search(query: String, platformName: String?, storeId: String?, jsonData: String?): Response<DashboardSearchResponse> {
    return wawLabsDashboardSearchService.search(query, platformName = platformName, jsonData = jsonData, location = storeId)
    }
    /**
     * Sends the same request as search but reads the body as the online variant of the response.
     */
    override suspend fun searchForOnline(query: String, platformName: String?, storeId: String?, jsonData: String?): Response<DashboardOnlineSearchResponse> {
        return wawLabsDashboardSearchService.searchForOnline(query, platformName = platformName, jsonData = jsonData, location = storeId)
    }

}
