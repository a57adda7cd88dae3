/*
 * Fetches usage details for a given Int zipcode.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.UsageDetailResponse

import retrofit2.Response

interface UsageDetailRemoteDataSource {
    suspend fun getUsageDetails(zipcode: Int): Response<UsageDetailResponse>
}
