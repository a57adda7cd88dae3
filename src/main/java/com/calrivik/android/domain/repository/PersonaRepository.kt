/*
 * Contract for the persona service calls: setup, profile and segment updates, push registration,
 * recommendations, subscriptions, notification reporting, event tracking and notification listing.
 * Every method returns a Flow of Resource, so callers collect the flow to get each outcome. Two
 * request types, a PersonaSegmentAddRequest and a PersonaProfileSetRequest, share one response
 * type, as do subscriptions and event tracking.
 */
package com.calrivik.android.domain.repository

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
import kotlinx.coroutines.flow.Flow

interface PersonaRepository {

    /**
     * Takes two ids; did is also a parameter of getProductRecommendation and getNotifications.
     */
    fun initPersona(id: String, did: String): Flow<Resource<PersonaInitResponse>>

    /**
     * Segment additions, profile sets and push-token registration all return
     * PersonaProfileSetResponse, so one response type covers these three writes.
     */
    fun addSegment(segmentAddRequest: PersonaSegmentAddRequest): Flow<Resource<PersonaProfileSetResponse>>

    fun setProfile(personaProfileSetRequest: PersonaProfileSetRequest): Flow<Resource<PersonaProfileSetResponse>>

    fun pushToken(pushTokenRequest: PersonaPushTokenRequest): Flow<Resource<PersonaProfileSetResponse>>

    /**
     * shopId and recommenderCode are required, while did, itemId, categoryId, searchQuery and
     * location are nullable and may be passed as null.
     */
    fun getProductRecommendation(
        did: String?,
        shopId: String,
        itemId: String?,
        categoryId: String?,
        searchQuery: String?,
        recommenderCode: String,
        location: String?
    ): Flow<Resource<PersonaRecommendationRes>>

    fun subscriptionsManage(subscriptionsManageReq: SubscriptionsManageReq): Flow<Resource<SubscriptionsManageRes>>

    /**
     * Both notification reports emit Resource<Unit>, so collectors learn only the outcome and get
     * no response body.
     */
    fun notificationReceived(personaNotificationReceivedRequest: PersonaNotificationReceivedRequest): Flow<Resource<Unit>>

    fun notificationClicked(personaNotificationClickedRequest: PersonaNotificationClickedRequest): Flow<Resource<Unit>>

    /**
     * Returns SubscriptionsManageRes, the same type as subscriptionsManage, not a response type of
     * its own.
     */
    fun personaTrackEvent(personaPushRequest: PersonaPushRequest): Flow<Resource<SubscriptionsManageRes>>

    /**
     * Only pageNumber and limit are nullable, so a call can leave paging unset; all other fields,
     * including shopSecret and dateFrom as a String, are required.
     */
    fun getNotifications(
        shopId: String,
        shopSecret: String,
        did: String,
        dateFrom: String,
        type: String,
        channel: String,
        pageNumber: Int?,
        limit: Int?
    ): Flow<Resource<PersonaNotificationsResponse>>

}
