/*
 * Declares survey operations as suspend functions that return Flows of State-wrapped nullable
 * results, which must be collected from a coroutine.
 */
package com.cyrizo.a101.app.data.repository

import com.cyrizo.a101.app.data.model.SurveyResponse
import com.cyrizo.a101.app.data.model.SurveyResponsePayload
import com.cyrizo.a101.app.data.model.home.RememberLaterResponse
import com.cyrizo.a101.app.data.model.home.SurveyRateResponse
import com.cyrizo.a101.app.data.model.home.UserExperienceRequest
import com.cyrizo.a101.app.data.model.home.UserExperienceResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.Flow

interface SurveyRepository {
    suspend fun getSurvey(): Flow<State<SurveyResponse?>>

    suspend fun getSurveyRate(): Flow<State<SurveyRateResponse?>>

    /**
     * Takes a nullable payload and emits SurveyResponse, the same type that getSurvey emits.
     */
    suspend fun postSurvey(
            request: SurveyResponsePayload?
    ): Flow<State<SurveyResponse?>>

    suspend fun rememberLaterCustomerExperiencePopup(): Flow<State<RememberLaterResponse?>>

    /**
     * request is nullable, and the result type is UserExperienceResponse rather than one of the
     * survey types above.
     */
    suspend fun saveCustomerExperienceSurvey(
            request: UserExperienceRequest?
    ): Flow<State<UserExperienceResponse?>>
}
