/*
 * Wraps each campaign call of the remote data source in a cold flow that turns the raw response
 * into State values for the caller. Every method follows the same order: collection starts with
 * State.loading(true), then the request runs once and at most one result state is emitted. The
 * BaseResponse flags in the body decide success. An HTTP 401 maps to apiIdentity, other error
 * codes and failing flags map to apiFail, and thrown exceptions map to error. After the flow
 * finishes, the collecting coroutine's job is cancelled.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.CampaignJoinStatusResponse
import com.cyrizo.a101.app.data.model.CampaignResponse
import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.JoinedCampaignsResponse
import com.cyrizo.a101.app.data.model.ShownCampaignsRequest
import com.cyrizo.a101.app.data.model.ShownCampaignsResponse
import com.cyrizo.a101.app.data.model.StepCampaignResponse
import com.cyrizo.a101.app.data.remote.service.source.CampaignRemoteDataSource
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.CampaignRepository
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Holds no state besides the injected data source, which is internal so code in the same module
 * can reach it.
 */
class CampaignRepositoryImpl @Inject constructor(internal val remoteDataSource: CampaignRemoteDataSource) :
    CampaignRepository {

    /**
     * zipcode is passed through as is, including null. The method only builds the flow, so the
     * request is sent each time the flow is collected, not when this function is called.
     */
    override suspend fun fetchAllCampaigns(zipcode: String?) =
        flow<State<CampaignsWithPatternResponse>> {
            try {
                // Any exception from this request, such as a network failure, is caught below and
                // emitted as State.error rather than thrown to the collector.
                val response = remoteDataSource.fetchAllCampaigns(zipcode)
                val body = response.body()

                // A successful HTTP code alone is not enough, because the body's own status flags
                // decide. For example, a 200 whose body has isSuccess false but isMinorUpdate true
                // still counts as success, while a body with all three flags false leads to
                // apiFail.
                if (response.isSuccessful && body != null) {
                    // Bodies that are not a BaseResponse fail the cast below and end up as State.error
                    if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                        // The whole response is wrapped, not just the body, so the collector can
                        // still read the code and headers.
                        emit(
                            State.success(
                                response
                            )
                        )
                    } else {
                        // Builds a new BaseResponse from the server's processStatus and
                        // friendlyMessage so the caller can show the server's own text.
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    (body as BaseResponse).processStatus,
                                    body.friendlyMessage
                                )
                            )
                        )
                    }
                } else if (response.errorBody() != null) {
                    // Reached only for an unsuccessful call with an error body. A 401 becomes
                    // apiIdentity with the HTTP status message. Any other code, for example 500,
                    // becomes apiFail with a BaseResponse built from that message alone. If a
                    // successful response has a null body and errorBody() also returns null, no
                    // result state is emitted, only loading.
                    when (response.code()) {
                        401 ->
                            emit(
                                State.apiIdentity(
                                    response.message()
                                )
                            )
                        else -> emit(
                            State.apiFail(
                                BaseResponse(
                                    response.message()
                                )
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                // Emitting from the catch lets the flow complete normally, so onCompletion
                // receives no cause for these failures.
                emit(
                    State.error(exception)
                )
            }
        }.onStart {
            // onStart runs before the flow block, so loading(true) is the first value a collector
            // receives.
            emit(
                State.loading(true)
            )
        }.onCompletion {
            // Runs after normal completion, an exception or cancellation, and cancels the job of
            // the coroutine collecting this flow. Any later suspending call in that coroutine will
            // throw CancellationException.
            coroutineContext.cancel()
        }


    /**
     * Both identifiers are forwarded unchecked, so null values reach the data source. The response
     * handling matches fetchAllCampaigns step for step.
     */
    override suspend fun fetchCampaign(
        campaignId: String?,
        cdhCode: String?
    ) = flow<State<CampaignResponse>> {
        try {
            val response = remoteDataSource.fetchCampaign(campaignId, cdhCode)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(
                        State.success(response)
                    )
                } else {
                    emit(
                        State.apiFail(
                            BaseResponse(
                                (body as BaseResponse).processStatus,
                                body.friendlyMessage
                            )
                        )
                    )
                }
            } else if (response.errorBody() != null) {
                when (response.code()) {
                    401 -> emit(
                        State.apiIdentity(
                            response.message()
                        )
                    )
                    else -> emit(
                        State.apiFail(
                            BaseResponse(
                                response.message()
                            )
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            emit(
                State.error(exception)
            )
        }
    }.onStart {
        emit(
            State.loading(true)
        )
    }.onCompletion {
        coroutineContext.cancel()
    }

    /**
     * Takes no arguments. StepCampaignResponse must be a BaseResponse to reach success or apiFail
     * instead of State.error.
     */
    override suspend fun fetchCascadeCampaign() = flow<State<StepCampaignResponse>> {
        try {
            val response = remoteDataSource.fetchCascadeCampaign()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(
                        State.success(response)
                    )
                } else {
                    emit(
                        State.apiFail(
                            BaseResponse(
                                (body as BaseResponse).processStatus,
                                body.friendlyMessage
                            )
                        )
                    )
                }
            } else if (response.errorBody() != null) {
                when (response.code()) {
                    401 -> emit(
                        State.apiIdentity(
                            response.message()
                        )
                    )
                    else -> emit(
                        State.apiFail(
                            BaseResponse(
                                response.message()
                            )
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            emit(
                State.error(exception)
            )
        }
    }.onStart {
        emit(
            State.loading(true)
        )
    }.onCompletion {
        coroutineContext.cancel()
    }

    /**
     * Same pipeline as above, emitting JoinedCampaignsResponse results. On a 401 the collector
     * gets apiIdentity and must react itself, since nothing here retries the call.
     */
    override suspend fun getCustomerJoinedCampaigns() =
        flow<State<JoinedCampaignsResponse>> {
            try {
                val response = remoteDataSource.getCustomerJoinedCampaigns()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                        emit(
                            State.success(response)
                        )
                    } else {
                        emit(
                            State.apiFail(
                                BaseResponse(
                                    (body as BaseResponse).processStatus,
                                    body.friendlyMessage
                                )
                            )
                        )
                    }
                } else if (response.errorBody() != null) {
                    when (response.code()) {
                        401 -> emit(
                            State.apiIdentity(
                                response.message()
                            )
                        )
                        else -> emit(
                            State.apiFail(
                                BaseResponse(
                                    response.message()
                                )
                            )
                        )
                    }
                }
            } catch (exception: Exception) {
                emit(
                    State.error(exception)
                )
            }
        }.onStart {
            emit(
                State.loading(true)
            )
        }.onCompletion {
            coroutineContext.cancel()
        }

    /**
     * Each collection of the returned flow sends a new join request, so a flow collected twice
     * issues two requests with the same codes.
     */
    override suspend fun joinCampaign(
        campaignCode: String?,
        cdhCode: String?
    ) = flow<State<CampaignJoinStatusResponse>> {
        try {
            val response = remoteDataSource.joinCampaign(campaignCode, cdhCode)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(
                        State.success(response)
                    )
                } else {
                    emit(
                        State.apiFail(
                            BaseResponse(
                                (body as BaseResponse).processStatus,
                                body.friendlyMessage
                            )
                        )
                    )
                }
            } else if (response.errorBody() != null) {
                when (response.code()) {
                    401 -> emit(
                        State.apiIdentity(
                            response.message()
                        )
                    )
                    else -> emit(
                        State.apiFail(
                            BaseResponse(
                                response.message()
                            )
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            emit(
                State.error(exception)
            )
        }
    }.onStart {
        emit(
            State.loading(true)
        )
    }.onCompletion {
        coroutineContext.cancel()
    }

    /**
     * The request object is sent as given. A failing flag in the reply surfaces as apiFail
     * carrying the server's message, and resending is left to the caller.
     */
    override suspend fun sendShownCampaignList(
        request: ShownCampaignsRequest
    ) = flow<State<ShownCampaignsResponse>> {
        try {
            val response = remoteDataSource.sendShownCampaignList(request)
            val body = response.body()
            if (response.isSuccessful && body != null) {
                if (body is BaseResponse && (body.isSuccess || body.isMajorUpdate || body.isMinorUpdate)) {
                    emit(
                        State.success(response)
                    )
                } else {
                    emit(
                        State.apiFail(
                            BaseResponse(
                                (body as BaseResponse).processStatus,
                                body.friendlyMessage
                            )
                        )
                    )
                }
            } else if (response.errorBody() != null) {
                when (response.code()) {
                    401 -> emit(
                        State.apiIdentity(
                            response.message()
                        )
                    )
                    else -> emit(
                        State.apiFail(
                            BaseResponse(
                                response.message()
                            )
                        )
                    )
                }
            }
        } catch (exception: Exception) {
            emit(
                State.error(exception)
            )
        }
    }.onStart {
        emit(
            State.loading(true)
        )
    }.onCompletion {
        coroutineContext.cancel()
    }
}
