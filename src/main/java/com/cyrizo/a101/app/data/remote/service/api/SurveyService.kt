/*
 * Token-authenticated survey endpoints: fetching and submitting the customer survey, reading its
 * rate, and the save and remind-later actions of the customer experience popup. Each call takes
 * the Authorization value as a header and returns a Response for the caller to inspect.
 */
package com.cyrizo.a101.app.data.remote.service.api

import com.cyrizo.a101.app.data.model.SurveyResponse
import com.cyrizo.a101.app.data.model.SurveyResponsePayload
import com.cyrizo.a101.app.data.model.home.RememberLaterResponse
import com.cyrizo.a101.app.data.model.home.SurveyRateResponse
import com.cyrizo.a101.app.data.model.home.UserExperienceRequest
import com.cyrizo.a101.app.data.model.home.UserExperienceResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface SurveyService {

  @GET("survey/customer-survey")
  suspend fun getSurvey(@Header("Authorization") token: String): Response<SurveyResponse>

  /**
   * Shares its path with getSurvey; a POST with a body submits the answers. Retrofit throws on a
   * null body, so request must be non-null despite its type.
   */
  @POST("survey/customer-survey")
  suspend fun postSurvey(
    @Header("Authorization") token: String,
    @Body request: SurveyResponsePayload?
  ): Response<SurveyResponse>

  @GET("survey/customer-survey-rate")
  suspend fun getSurveyRate(@Header("Authorization") token: String): Response<SurveyRateResponse>

  @POST("survey/save-customer-experience-survey")
  suspend fun saveCustomerExperienceSurvey(
    @Header("Authorization") token: String,
    @Body request: UserExperienceRequest?
  ): Response<UserExperienceResponse>

  @POST("survey/remember-later-customer-experience-popup")
  suspend fun rememberLaterCustomerExperiencePopup(@Header("Authorization") token: String): Response<RememberLaterResponse>
}
