/*
 * Fetches the year summary and its settings from YearSummaryService, both with the access token
 * from PreferenceHelperImp. The summary request also needs the stored cdhCode.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.YearSummaryResponse
import com.cyrizo.a101.app.data.model.YearSummarySettingResponse
import com.cyrizo.a101.app.data.remote.service.api.YearSummaryService
import com.cyrizo.a101.app.data.remote.service.source.YearSummaryRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class YearSummaryRemoteDataSourceImpl @Inject constructor(
    private val yearSummaryService: YearSummaryService,
    private val preferenceHelper: PreferenceHelperImp
) : YearSummaryRemoteDataSource {

    override suspend fun getYearSummary(): Response<YearSummaryResponse> =
        yearSummaryService.getYearSummary(
            preferenceHelper.getAccessToken(),
            cdhCode = preferenceHelper.cdhCode.toInt().toString()
        )


    override suspend fun getYearSummarySetting(): Response<YearSummarySettingResponse> =
        yearSummaryService.getYearSummarySetting(preferenceHelper.getAccessToken())

}
