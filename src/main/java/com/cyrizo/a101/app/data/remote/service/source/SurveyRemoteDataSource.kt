/*
 * Declares the survey calls: fetching and posting a survey, the survey rate, saving the customer
 * experience survey, and postponing its popup.
 */
package com.cyrizo.a101.app.data.remote.service.source

import com.cyrizo.a101.app.data.model.SurveyResponse
import com.cyrizo.a101.app.data.model.SurveyResponsePayload
import com.cyrizo.a101.app.data.model.home.RememberLaterResponse
import com.cyrizo.a101.app.data.model.home.SurveyRateResponse
import com.cyrizo.a101.app.data.model.home.UserExperienceRequest
import com.cyrizo.a101.app.data.model.home.UserExperienceResponse

import retrofit2.Response

interface SurveyRemoteDataSource {
    suspend fun getSurvey(): Response<SurveyResponse>
    /**
     * postSurvey returns the same SurveyResponse type as getSurvey.
     */
    suspend fun postSurvey(request: SurveyResponsePayload?): Response<SurveyResponse>
    suspend fun getSurveyRate(): Response<SurveyRateResponse>
    suspend fun saveCustomerExperienceSurvey(request: UserExperienceRequest?): Response<UserExperienceResponse>
    /**
     * Takes no input, so the server has no detail beyond the call itself to act on when the popup
     * is postponed.
     */
    suspend fun rememberLaterCustomerExperiencePopup(): Response<RememberLaterResponse>
}
