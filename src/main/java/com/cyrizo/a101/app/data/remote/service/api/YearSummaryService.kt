/*
 * Token-authenticated annual summary endpoints: a settings fetch, and the summary for a cdhCode
 * passed as a String.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.YearSummaryResponse
import com.cyrizo.a101.app.data.model.YearSummarySettingResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface YearSummaryService {

  @GET("annualsummary/get-setting")
  suspend fun getYearSummarySetting(@Header("Authorization") token: String): Response<YearSummarySettingResponse>

  /**
   * A null cdhCode makes Retrofit throw instead of building the URL.
   */
  @GET("annualsummary/annual-summaries/{cdhCode}")
  suspend fun getYearSummary(
    @Header("Authorization") token: String, @Path("cdhCode") cdhCode: String?
  ): Response<YearSummaryResponse>

}
