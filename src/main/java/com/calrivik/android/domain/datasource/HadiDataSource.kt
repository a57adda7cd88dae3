/*
 * Fetches Hadi dashboard properties for an optional token; the Response itself is declared
 * nullable, so callers must handle a null result.
 */
package com.calrivik.android.domain.datasource

import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesResponse
import retrofit2.Response

interface HadiDataSource {
    suspend fun getHadiDashboardProperties(
        token: String?
    ): Response<HadiDashboardPropertiesResponse>?
}
