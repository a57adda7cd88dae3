/*
 * Wraps each survey-related remote call from the injected data source in a cold Flow of State
 * values that UI layers can collect. Every method follows the same path: onStart emits
 * loading(true), the flow block makes one request, and then at most one outcome is emitted. A
 * parsed body whose status passes the success or update checks yields success. Other body statuses
 * become apiFail, an HTTP 401 becomes apiIdentity, other error responses become apiFail, and
 * thrown exceptions become error. The class holds no state of its own beyond the data source, so
 * separate calls and collections do not affect each other.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.SurveyResponse
import com.cyrizo.a101.app.data.model.SurveyResponsePayload
import com.cyrizo.a101.app.data.model.home.RememberLaterResponse
import com.cyrizo.a101.app.data.model.home.SurveyRateResponse
import com.cyrizo.a101.app.data.model.home.UserExperienceRequest
import com.cyrizo.a101.app.data.model.home.UserExperienceResponse
import com.cyrizo.a101.app.data.remote.service.source.SurveyRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.SurveyRepository

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Each method only builds a flow, so no request is sent until a collector starts it, and every new
 * collection sends the request again.
 */
class SurveyRepositoryImpl @Inject constructor(private val surveyRemoteDataSource: SurveyRemoteDataSource) : SurveyRepository {

    /**
     * For example, a 200 response whose body reports success emits loading(true) and then success
     * wrapping the whole Retrofit-style Response, not just the body.
     */
    override suspend fun getSurvey(): Flow<State<SurveyResponse>> {
        return flow {
            try {
                val response = surveyRemoteDataSource.getSurvey()

                val body = response.body()

                // Both conditions are needed: an HTTP 2xx can still carry a null body, and then
                // this branch is skipped.
                if (response.isSuccessful && body != null) {
                    // Major and minor update statuses count as success, so the caller receives the
                    // response and decides how to react to the update flags.
                    if (body is BaseResponse && (body.isSuccess() || body.isMajorUpdate() || body.isMinorUpdate())) {
                        emit(State.success(response))
                    } else {
                        // For any other process status, only the server's processStatus and
                        // friendlyMessage are passed on, inside a new BaseResponse.
                        emit(State.apiFail(BaseResponse((body as BaseResponse).processStatus, body.friendlyMessage)))
                    }
                    // Returning here keeps a successful response from also reaching the error-body
                    // checks below.
                    return@flow
                }

                if (response.errorBody() != null) {
                    // A 401 is routed separately so callers can treat an identity or session
                    // problem differently from other failures. For example, a 401 with an error
                    // body emits loading(true) and then apiIdentity carrying the HTTP status
                    // message.
                    if (response.code() == 401)
                        emit(State.apiIdentity(response.message()))
                    else
                        emit(State.apiFail(BaseResponse(response.message())))
                    return@flow
                }
            } catch (e: Exception) {
                // Network and conversion exceptions from the data source are emitted as a state
                // value rather than rethrown, so collectors need no try/catch of their own.
                emit(State.error(e))
                return@flow
            }
        }.onStart {
            // Runs before the flow block, so every collection sees loading(true) first.
            emit(State.loading(true))
        }.onCompletion {
            currentCoroutineContext().cancel()
        }
    }

    /**
     * Same sequence as getSurvey, applied to the survey rate endpoint and its SurveyRateResponse
     * type.
     */
    override suspend fun getSurveyRate(): Flow<State<SurveyRateResponse>> {
        return flow {
            try {
                val response = surveyRemoteDataSource.getSurveyRate()

                val body = response.body()

                if (response.isSuccessful && body != null) {
                    if (body is BaseResponse && (body.isSuccess() || body.isMajorUpdate() || body.isMinorUpdate())) {
                        emit(State.success(response))
                    } else {
                        emit(State.apiFail(BaseResponse((body as BaseResponse).processStatus, body.friendlyMessage)))
                    }
                    return@flow
                }

                if (response.errorBody() != null) {
                    if (response.code() == 401)
                        emit(State.apiIdentity(response.message()))
                    else
                        emit(State.apiFail(BaseResponse(response.message())))
                    return@flow
                }
            } catch (e: Exception) {
                emit(State.error(e))
                return@flow
            }
        }.onStart {
            emit(State.loading(true))
        }.onCompletion {
            currentCoroutineContext().cancel()
        }
    }

    /**
     * The request payload is nullable and is passed to the data source unchanged; this method does
     * no validation of its own.
     */
    override suspend fun postSurvey(request: SurveyResponsePayload?): Flow<State<SurveyResponse>> {
        return flow {
            try {
                val response = surveyRemoteDataSource.postSurvey(request)

                val body = response.body()

                if (response.isSuccessful && body != null) {
                    if (body is BaseResponse && (body.isSuccess() || body.isMajorUpdate() || body.isMinorUpdate())) {
                        emit(State.success(response))
                    } else {
                        emit(State.apiFail(BaseResponse((body as BaseResponse).processStatus, body.friendlyMessage)))
                    }
                    return@flow
                }

                if (response.errorBody() != null) {
                    if (response.code() == 401)
                        emit(State.apiIdentity(response.message()))
                    else
                        emit(State.apiFail(BaseResponse(response.message())))
                    return@flow
                }
            } catch (e: Exception) {
                emit(State.error(e))
                return@flow
            }
        }.onStart {
            emit(State.loading(true))
        }.onCompletion {
            currentCoroutineContext().cancel()
        }
    }

    /**
     * Uses the same status checks, so a remember-later reply must have a body whose status passes
     * the success or update checks to be reported as success.
     */
    override suspend fun rememberLaterCustomerExperiencePopup(): Flow<State<RememberLaterResponse>> {
        return flow {
            try {
                val response = surveyRemoteDataSource.rememberLaterCustomerExperiencePopup()

                val body = response.body()

                if (response.isSuccessful && body != null) {
                    if (body is BaseResponse && (body.isSuccess() || body.isMajorUpdate() || body.isMinorUpdate())) {
                        emit(State.success(response))
                    } else {
                        emit(State.apiFail(BaseResponse((body as BaseResponse).processStatus, body.friendlyMessage)))
                    }
                    return@flow
                }

                if (response.errorBody() != null) {
                    if (response.code() == 401)
                        emit(State.apiIdentity(response.message()))
                    else
                        emit(State.apiFail(BaseResponse(response.message())))
                    return@flow
                }
            } catch (e: Exception) {
                emit(State.error(e))
                return@flow
            }
        }.onStart {
            emit(State.loading(true))
        }.onCompletion {
            currentCoroutineContext().cancel()
        }
    }

    /**
     * Sends the nullable experience request unchanged and maps the reply through the same success,
     * apiFail, apiIdentity and error branches as the other methods.
     */
    override suspend fun saveCustomerExperienceSurvey(request: UserExperienceRequest?): Flow<State<UserExperienceResponse>> {
        return flow {
            try {
                val response = surveyRemoteDataSource.saveCustomerExperienceSurvey(request)

                val body = response.body()

                if (response.isSuccessful && body != null) {
                    if (body is BaseResponse && (body.isSuccess() || body.isMajorUpdate() || body.isMinorUpdate())) {
                        emit(State.success(response))
                    } else {
                        emit(State.apiFail(BaseResponse((body as BaseResponse).processStatus, body.friendlyMessage)))
                    }
                    return@flow
                }

                if (response.errorBody() != null) {
                    if (response.code() == 401)
                        emit(State.apiIdentity(response.message()))
                    else
                        emit(State.apiFail(BaseResponse(response.message())))
                    return@flow
                }
            } catch (e: Exception) {
                emit(State.error(e))
                return@flow
            }
        }.onStart {
            emit(State.loading(true))
        }.onCompletion {
            currentCoroutineContext().cancel()
        }
    }

}
