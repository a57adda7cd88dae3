/*
 * Wraps each PersonaDataSource call in a cold Flow that turns the response into a single Resource
 * value. Methods built on flow compute a nullable result and emit it only if it is not null. For a
 * successful response with no body, that means nothing is emitted and the flow simply completes.
 * Methods built on callbackFlow send one result with trySend, or leave sending to ResponseHelper
 * on exceptions. They then suspend in awaitClose, so they finish only when the collector cancels.
 * No state is shared between calls, and each collection issues a fresh request.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PersonaInitResponse
import com.calrivik.android.data.remote.model.output.PersonaNotificationClickedRequest
import com.calrivik.android.data.remote.model.output.PersonaNotificationReceivedRequest
import com.calrivik.android.data.remote.model.output.PersonaNotificationsResponse
import com.calrivik.android.data.remote.model.output.PersonaProfileSetRequest
import com.calrivik.android.data.remote.model.output.PersonaProfileSetResponse
import com.calrivik.android.data.remote.model.output.PersonaPushRequest
import com.calrivik.android.data.remote.model.output.PersonaPushTokenRequest
import com.calrivik.android.data.remote.model.output.PersonaRecommendationRes
import com.calrivik.android.data.remote.model.output.PersonaSegmentAddRequest
import com.calrivik.android.data.remote.model.output.SubscriptionsManageReq
import com.calrivik.android.data.remote.model.output.SubscriptionsManageRes
import com.calrivik.android.data.util.RequestFailedException
import com.calrivik.android.data.util.ResponseEmptyBodyException
import com.calrivik.android.domain.datasource.PersonaDataSource
import com.calrivik.android.domain.repository.PersonaRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class PersonaRepositoryImpl @Inject constructor(
    val personaDataSource: PersonaDataSource
) : PersonaRepository {
    /**
     * Maps the segment-add call to Success with the body, Fail with the body read on a non-success
     * response (which may be null), or Error with the caught exception.
     */
    override fun addSegment(segmentAddRequest: PersonaSegmentAddRequest): Flow<Resource<PersonaProfileSetResponse>> =
        flow {
            // Nullable because `body?.let` yields null for a successful response without a body,
            // and that case is then skipped at emission.
            val result: Resource<PersonaProfileSetResponse>? = try {
                val response = personaDataSource.addSegment(
                    segmentAddRequest
                )
                // Read before the branch so the same value feeds both the Success and the Fail
                // case.
                val body = response.body()
                if (response.isSuccessful) {
                    body?.let {
                        Resource.Success(it)
                    }
                } else {
                    Resource.Fail(body)
                }
            } catch (e: Exception) {
                // Any exception from the data source call becomes an Error value instead of
                // reaching the collector.
                Resource.Error(e)
            }
            // Emitting outside the try keeps exceptions thrown by the downstream collector from
            // being caught and rewrapped as Error.
            result?.let { emit(it) }
        }

    override fun getNotifications(
        shopId: String,
        shopSecret: String,
        did: String,
        dateFrom: String,
        type: String,
        channel: String,
        pageNumber: Int?,
        limit: Int?
    ): Flow<Resource<PersonaNotificationsResponse>> = callbackFlow {
        try {
            val response = personaDataSource.getNotifications(
                shopId,
                shopSecret,
                did,
                dateFrom,
                type,
                channel,
                pageNumber,
                limit
            )
            if (response.isSuccessful) {
                // The Elvis branch runs only when the body is null, so exactly one of Success or
                // Error(ResponseEmptyBodyException) is sent on success.
                response.body()?.let { body ->
                    trySend(Resource.Success(body))
                } ?: trySend(Resource.Error(ResponseEmptyBodyException()))
            } else {
                // The response body is ignored on failure; the collector gets only a generic
                // RequestFailedException.
                trySend(Resource.Error(RequestFailedException()))
            }
        } catch (e: Exception) {
            // The exception and this producer scope are passed to ResponseHelper, which is
            // responsible for what gets sent.
            ResponseHelper.sendExceptionError(e, this)
        }
        // callbackFlow requires the block to suspend here or close the channel; returning without
        // it makes the flow fail with IllegalStateException. The flow stays open after the single
        // send until the collector cancels.
        awaitClose { cancel() }
    }

    override fun getProductRecommendation(
        did: String?,
        shopId: String,
        itemId: String?,
        categoryId: String?,
        searchQuery: String?,
        recommenderCode: String,
        location: String?
    ): Flow<Resource<PersonaRecommendationRes>> = flow {
        // Same mapping as addSegment: Success, Fail with the raw body, Error on exception, and no
        // emission for an empty successful body.
        val result: Resource<PersonaRecommendationRes>? = try {
            val response = personaDataSource.getProductRecommendation(
                did,
                shopId,
                itemId,
                categoryId,
                searchQuery,
                recommenderCode,
                location
            )
            val res = response.body()
            if (response.isSuccessful) {
                res?.let {
                    Resource.Success(it)
                }
            } else {
                Resource.Fail(res)
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }
        result?.let { emit(it) }
    }

    override fun initPersona(
        id: String,
        did: String
    ): Flow<Resource<PersonaInitResponse>> = flow {
        val result: Resource<PersonaInitResponse>? = try {
            val response = personaDataSource.initPersona(id, did)
            val body = response.body()
            if (response.isSuccessful) {
                body?.let {
                    Resource.Success(it)
                }
            } else {
                Resource.Fail(body)
            }
        } catch (e: Exception) {
            Resource.Error(e)
        }
        result?.let { emit(it) }
    }

    override fun notificationClicked(
        personaNotificationClickedRequest: PersonaNotificationClickedRequest
    ): Flow<Resource<Unit>> = callbackFlow {
        try {
            val response = personaDataSource.notificationClicked(
                personaNotificationClickedRequest
            )
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    trySend(Resource.Success(body))
                } ?: trySend(Resource.Error(ResponseEmptyBodyException()))
            } else {
                trySend(Resource.Error(RequestFailedException()))
            }
        } catch (e: Exception) {
            ResponseHelper.sendExceptionError(e, this)
        }
        // Keeps the producer suspended after the one send; collectors must cancel or take a single
        // item, for example with first(), to finish.
        awaitClose { cancel() }
    }

    override fun notificationReceived(
        personaNotificationReceivedRequest: PersonaNotificationReceivedRequest
    ): Flow<Resource<Unit>> = callbackFlow {
        try {
            val response = personaDataSource.notificationReceived(
                personaNotificationReceivedRequest
            )
            if (response.isSuccessful) {
                response.body()?.let { body ->
                    trySend(Resource.Success(body))
                } ?: trySend(Resource.Error(ResponseEmptyBodyException()))
            } else {
                trySend(Resource.Error(RequestFailedException()))
            }
        } catch (e: Exception) {
            ResponseHelper.sendExceptionError(e, this)
        }
        awaitClose { cancel() }
    }

    /**
     * Sends the request through the data source's personaPush call and maps the
     * SubscriptionsManageRes result the same way as the other flow-based methods.
     */
    override fun personaTrackEvent(personaPushRequest: PersonaPushRequest): Flow<Resource<SubscriptionsManageRes>> =
        flow {
            val result: Resource<SubscriptionsManageRes>? = try {
                val response = personaDataSource.personaPush(personaPushRequest)
                val res = response.body()
                if (response.isSuccessful) {
                    res?.let {
                        Resource.Success(it)
                    }
                } else {
                    Resource.Fail(res)
                }
            } catch (e: Exception) {
                Resource.Error(e)
            }
            result?.let { emit(it) }
        }

    /**
     * Token registration returns PersonaProfileSetResponse; a successful response without a body
     * completes the flow with no value.
     */
    override fun pushToken(pushTokenRequest: PersonaPushTokenRequest): Flow<Resource<PersonaProfileSetResponse>> =
        flow {
            val result: Resource<PersonaProfileSetResponse>? = try {
                val response = personaDataSource.pushToken(pushTokenRequest)
                val body = response.body()
                if (response.isSuccessful) {
                    body?.let {
                        Resource.Success(it)
                    }
                } else {
                    Resource.Fail(body)
                }
            } catch (e: Exception) {
                Resource.Error(e)
            }
            result?.let { emit(it) }
        }

    /**
     * Same single-emission pattern as addSegment, applied to setProfile.
     */
    override fun setProfile(personaProfileSetRequest: PersonaProfileSetRequest): Flow<Resource<PersonaProfileSetResponse>> =
        flow {
            val result: Resource<PersonaProfileSetResponse>? = try {
                val response = personaDataSource.setProfile(personaProfileSetRequest)
                val body = response.body()
                if (response.isSuccessful) {
                    body?.let {
                        Resource.Success(it)
                    }
                } else {
                    Resource.Fail(body)
                }
            } catch (e: Exception) {
                Resource.Error(e)
            }
            result?.let { emit(it) }
        }

    /**
     * Outcomes are mapped differently from the other callbackFlow methods here. An empty
     * successful body becomes Fail(null), and a non-success response becomes Error(null) with no
     * exception. Collectors must therefore handle a null error and a null Fail payload.
     */
    override fun subscriptionsManage(subscriptionsManageReq: SubscriptionsManageReq): Flow<Resource<SubscriptionsManageRes>> =
        callbackFlow {
            try {
                val response = personaDataSource.subscriptionsManage(subscriptionsManageReq)
                if (response.isSuccessful) {
                    if (response.body() != null) {
                        // body() is called a second time here; the preceding null check is what
                        // the non-null assertion relies on.
                        trySend(Resource.Success(response.body()!!))
                    } else {
                        trySend(Resource.Fail(null))
                    }
                } else {
                    trySend(Resource.Error(null))
                }
            } catch (e: Exception) {
                // An exception is logged and sent as an Error carrying that exception.
                Timber.e(e)
                trySend(Resource.Error(e))
            }
            // As in the other callbackFlow methods, the flow does not complete after sending and
            // ends only when the collector cancels it.
            awaitClose { cancel() }
        }
}
