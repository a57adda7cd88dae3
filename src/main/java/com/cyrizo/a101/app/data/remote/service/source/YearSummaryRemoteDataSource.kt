/*
 * Fetches the year summary and its settings as two separate suspend calls, each returning its own
 * Retrofit Response.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.YearSummaryResponse
import com.cyrizo.a101.app.data.model.YearSummarySettingResponse

import retrofit2.Response

interface YearSummaryRemoteDataSource {
    suspend fun getYearSummary(): Response<YearSummaryResponse>
    suspend fun getYearSummarySetting(): Response<YearSummarySettingResponse>
}
