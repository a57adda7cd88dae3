/*
 * Declares the suspend calls for the Persona service. They cover setting up a session from an id
 * and did, and setting profile data and segments. They also register a push token, page through
 * notifications and report when one is received or clicked. The rest fetch product recommendations
 * and manage pushes and subscriptions. Each call returns a Retrofit Response that is not nullable,
 * so callers check success and read the body themselves.
 */
package com.calrivik.android.domain.datasource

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
import kotlin.Unit
import retrofit2.Response

interface PersonaDataSource {
    suspend fun initPersona(
        id: String,
        did: String
    ): Response<PersonaInitResponse>

    /**
     * setProfile, addSegment and pushToken all share PersonaProfileSetResponse as their reply
     * type.
     */
    suspend fun setProfile(
        personaProfileSetRequest: PersonaProfileSetRequest,
    ): Response<PersonaProfileSetResponse>

    suspend fun addSegment(
        segmentAddRequest: PersonaSegmentAddRequest,
    ): Response<PersonaProfileSetResponse>

    suspend fun pushToken(
        pushTokenRequest: PersonaPushTokenRequest
    ): Response<PersonaProfileSetResponse>

    /**
     * Only pageNumber and limit are nullable, so paging is optional while every other filter must
     * be supplied.
     */
    suspend fun getNotifications(
        shopId: String,
        shopSecret: String,
        did: String,
        dateFrom: String,
        type: String,
        channel: String,
        pageNumber: Int?,
        limit: Int?
    ): Response<PersonaNotificationsResponse>

    /**
     * Receipt and click reports expect no useful reply body, which is why both declare Response of
     * Unit.
     */
    suspend fun notificationReceived(
        personaNotificationReceivedRequest: PersonaNotificationReceivedRequest
    ): Response<Unit>

    suspend fun notificationClicked(
        personaNotificationClickedRequest: PersonaNotificationClickedRequest
    ): Response<Unit>

    /**
     * Only shopId and recommenderCode are required; did, item, category, search query and location
     * may each be null.
     */
    suspend fun getProductRecommendation(
        did: String?,
        shopId: String,
        itemId: String?,
        categoryId: String?,
        searchQuery: String?,
        recommenderCode: String,
        location: String?
    ): Response<PersonaRecommendationRes>

    /**
     * personaPush shares its reply type, SubscriptionsManageRes, with subscriptionsManage.
     */
    suspend fun personaPush(
        personaPushRequest: PersonaPushRequest
    ): Response<SubscriptionsManageRes>

    suspend fun subscriptionsManage(
        subscriptionsManageReq: SubscriptionsManageReq
    ): Response<SubscriptionsManageRes>
}
