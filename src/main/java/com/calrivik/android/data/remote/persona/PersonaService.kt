/*
 * Declares the Persona HTTP endpoints for Retrofit, with relative paths resolved against whatever
 * base URL the Retrofit instance was built with. Reads are GETs driven by query parameters, and
 * writes POST a single body that the instance's converter serialises. Every method suspends and
 * returns Response, so non-2xx statuses come back as values rather than being thrown. Network
 * failures still surface as exceptions.
 */
package com.calrivik.android.data.remote.persona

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
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PersonaService {
    /**
     * All four values go into the query string. PersonaDataSourceImpl supplies stream and tz
     * itself.
     */
    @GET("init")
    suspend fun initPersona(
        @Query("shop_id") id: String,
        @Query("did") did: String,
        @Query("stream") stream: String,
        @Query("tz") tz: String,
    ): Response<PersonaInitResponse>

    /**
     * The Content-Type header declares the body as JSON. The converter configured on Retrofit
     * still produces the bytes from the request object.
     */
    @Headers("Content-Type: application/json")
    @POST("segments/add")
    suspend fun segmentAdd(
        @Body personaSegmentAddRequest: PersonaSegmentAddRequest,
    ): Response<PersonaProfileSetResponse>

    @Headers("Content-Type: application/json")
    @POST("mobile_push_tokens")
    suspend fun pushToken(
        @Body personaPushTokenRequest: PersonaPushTokenRequest,
    ): Response<PersonaProfileSetResponse>

    @Headers("Content-Type: application/json")
    @POST("profile/set")
    suspend fun setProfile(
        @Body profileSetRequest: PersonaProfileSetRequest,
    ): Response<PersonaProfileSetResponse>

    /**
     * The reply body is not mapped to a model, so callers learn only whether delivery tracking
     * succeeded from the status.
     */
    @Headers("Content-Type: application/json")
    @POST("track/received")
    suspend fun notificationReceived(
        @Body personaNotificationReceivedRequest: PersonaNotificationReceivedRequest,
    ): Response<Unit>

    @Headers("Content-Type: application/json")
    @POST("track/clicked")
    suspend fun notificationClicked(
        @Body personaNotificationClickedRequest: PersonaNotificationClickedRequest,
    ): Response<Unit>

    /**
     * The reply is read as SubscriptionsManageRes, the same model that subscriptionsManage
     * returns.
     */
    @Headers("Content-Type: application/json")
    @POST("push")
    suspend fun push(
        @Body categoryViewRequest: PersonaPushRequest,
    ): Response<SubscriptionsManageRes>

    @Headers("Content-Type: application/json")
    @POST("subscriptions/manage")
    suspend fun subscriptionsManage(
        @Body subscriptionsManageReq: SubscriptionsManageReq,
    ): Response<SubscriptionsManageRes>

    /**
     * This is a GET with a Content-Type header but no body, so every input travels as a query
     * value. A null page or limit is omitted from the URL entirely.
     */
    @Headers("Content-Type: application/json")
    @GET("notifications")
    suspend fun getNotifications(
        @Query("shop_id") shopId: String,
        @Query("shop_secret") shopSecret: String,
        @Query("did") did: String,
        @Query("date_from") dateFrom: String,
        @Query("type") type: String,
        @Query("channel") channel: String,
        @Query("page") pageNumber: Int?,
        @Query("limit") limit: Int?,
    ): Response<PersonaNotificationsResponse>

    @GET("recommend/{recommenderCode}?segment=A&extended=true&stream=android")
    @Headers("Content-Type: application/json")
    suspend fun getProductRecommendation(
        @Path("recommenderCode") recommenderCode: String,
        @Query("did") did: String?,
        @Query("shop_id") shopId: String,
        @Query("item_id") itemId: String? = null,
        @Query("category") categoryId: String? = null,
        @Query("search_query") searchQuery: String? = null,
        @Query("location") location: String? = null,
    ): Response<PersonaRecommendationRes>
}
