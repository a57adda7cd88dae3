/*
 * Implements SurveyRemoteDataSource by sending every survey call through SurveyService, with the
 * access token from PreferenceHelperImp as its first argument. The reads fetch the survey and its
 * rate. The writes send survey answers, the remember-later choice for the customer experience
 * popup and the experience survey result. No method inspects or alters the Response.
 */
package com.cyrizo.a101.app.data.remote.service.source.impl

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.SurveyResponse
import com.cyrizo.a101.app.data.model.SurveyResponsePayload
import com.cyrizo.a101.app.data.model.home.RememberLaterResponse
import com.cyrizo.a101.app.data.model.home.SurveyRateResponse
import com.cyrizo.a101.app.data.model.home.UserExperienceRequest
import com.cyrizo.a101.app.data.model.home.UserExperienceResponse
import com.cyrizo.a101.app.data.remote.service.api.SurveyService
import com.cyrizo.a101.app.data.remote.service.source.SurveyRemoteDataSource
import javax.inject.Inject
import retrofit2.Response

class SurveyRemoteDataSourceImpl @Inject constructor(
    private val surveyService: SurveyService,
    private val preferenceHelper: PreferenceHelperImp
) : SurveyRemoteDataSource {

    override suspend fun getSurvey(): Response<SurveyResponse> =
        surveyService.getSurvey(preferenceHelper.getAccessToken())

    override suspend fun getSurveyRate(): Response<SurveyRateResponse> =
        surveyService.getSurveyRate(preferenceHelper.getAccessToken())

    /**
     * A null request is forwarded as null, and whether that is accepted is up to SurveyService.
     */
    override suspend fun postSurvey(request: SurveyResponsePayload?): Response<SurveyResponse> =
        surveyService.postSurvey(preferenceHelper.getAccessToken(), request)

    /**
     * Sends only the token, with no request body.
     */
    override suspend fun rememberLaterCustomerExperiencePopup(): Response<RememberLaterResponse> =
        surveyService.rememberLaterCustomerExperiencePopup(preferenceHelper.getAccessToken())

    override suspend fun saveCustomerExperienceSurvey(request: UserExperienceRequest?): Response<UserExperienceResponse> =
        surveyService.saveCustomerExperienceSurvey(preferenceHelper.getAccessToken(), request)

}
