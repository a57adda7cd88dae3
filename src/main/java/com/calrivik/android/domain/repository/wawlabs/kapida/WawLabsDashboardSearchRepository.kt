/*
 * Contract for dashboard search; query and jsonData must be passed, while platformName and storeId
 * default to null. The method both suspends and returns a Flow.
 */
package com.calrivik.android.domain.repository.wawlabs.kapida

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.DashboardSearchResponse
import kotlinx.coroutines.flow.Flow

interface WawLabsDashboardSearchRepository {
    suspend fun search(
        query: String,
        platformName : String? = null,
        storeId : String? = null,
        jsonData: String?
    ): Flow<Resource<DashboardSearchResponse>>
}
