/*
 * Fetches dashboard properties through HadiService, turning the caller's raw token into an
 * Authorization header value.
 */
package com.calrivik.android.data.remote.plus.hadi

import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesResponse
import com.calrivik.android.domain.datasource.HadiDataSource
import javax.inject.Inject
import retrofit2.Response

class HadiDataSourceImpl @Inject constructor(
    private val hadiService: HadiService
): HadiDataSource {

    override suspend fun getHadiDashboardProperties(
        token: String?
    ): Response<HadiDashboardPropertiesResponse> {
        return hadiService.getHadiDashboardProperties(
            token = token?.takeUnless { it.isEmpty() }?.let { "Bearer $it" }
        )
    }
}
