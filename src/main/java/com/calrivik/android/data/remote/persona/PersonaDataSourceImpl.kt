/*
 * Implements PersonaDataSource by passing each call to the injected PersonaService and returning
 * its Retrofit Response unchanged, so callers check the HTTP status and read the body themselves.
 * Only initPersona adds values of its own, the fixed stream and tz query values; the other methods
 * forward their arguments as received. No state is kept between calls, and no call order is
 * enforced here.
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
import com.calrivik.android.domain.datasource.PersonaDataSource
import javax.inject.Inject
import retrofit2.Response

/**
 * The service arrives through constructor injection and is exposed as a public property.
 */
class PersonaDataSourceImpl @Inject constructor(val personaService: PersonaService) :
    PersonaDataSource {
    override suspend fun initPersona(id: String, did: String): Response<PersonaInitResponse> {
        // The literals "android" and "3" fill the stream and tz query parameters in declaration
        // order, so callers cannot choose those values.
        return personaService.initPersona(id, did, "android", "3")
    }

    override suspend fun addSegment(segmentAddRequest: PersonaSegmentAddRequest): Response<PersonaProfileSetResponse> {
        return personaService.segmentAdd(
            segmentAddRequest,
        )
    }

    override suspend fun pushToken(pushTokenRequest: PersonaPushTokenRequest): Response<PersonaProfileSetResponse> {
        return personaService.pushToken(pushTokenRequest)
    }

    override suspend fun setProfile(personaProfileSetRequest: PersonaProfileSetRequest): Response<PersonaProfileSetResponse> {
        return personaService.setProfile(personaProfileSetRequest)
    }

    /**
     * With Response<Unit> only the status and headers matter to callers, because no reply model is
     * parsed.
     */
    override suspend fun notificationReceived(personaNotificationReceivedRequest: PersonaNotificationReceivedRequest): Response<Unit> {
        return personaService.notificationReceived(personaNotificationReceivedRequest)
    }

    override suspend fun notificationClicked(personaNotificationClickedRequest: PersonaNotificationClickedRequest): Response<Unit> {
        return personaService.notificationClicked(personaNotificationClickedRequest)
    }

    /**
     * The reply is parsed into SubscriptionsManageRes, the same model that subscriptionsManage
     * returns.
     */
    override suspend fun personaPush(personaPushRequest: PersonaPushRequest): Response<SubscriptionsManageRes> {
        return personaService.push(personaPushRequest)
    }

    override suspend fun subscriptionsManage(subscriptionsManageReq: SubscriptionsManageReq): Response<SubscriptionsManageRes> {
        return personaService.subscriptionsManage(subscriptionsManageReq)
    }

    override suspend fun getNotifications(
        shopId: String,
        shopSecret: String,
        did: String,
        dateFrom: String,
        type: String,
        channel: String,
        pageNumber: Int?, limit: Int?,
    ): Response<PersonaNotificationsResponse> {
        // Arguments are passed by position, so this order has to match the service's parameter
        // order. A null pageNumber or limit is dropped from the URL, because Retrofit skips query
        // parameters whose value is null.
        return personaService.getNotifications(
            shopId,
            shopSecret,
            did,
            dateFrom,
            type,
            channel,
            pageNumber,
            limit,
        )
    }

    override suspend fun getProductRecommendation(
        did: String?,
        shopId: String,
        itemId: String?,
        categoryId: String?,
        searchQuery: String?,
        recommenderCode: String,
        location: String?,
    ): Response<PersonaRecommendationRes> {
        // Named arguments are needed because the service declares recommenderCode first, as a path
        // value, while this method takes it sixth. Passing by position would shift every value
        // into the wrong slot. Null did, itemId, categoryId, searchQuery or location values are
        // left out of the query string.
        return personaService.getProductRecommendation(
            did = did,
            shopId = shopId,
            itemId = itemId,
            categoryId = categoryId,
            searchQuery = searchQuery,
            recommenderCode = recommenderCode,
            location = location,
        )
    }
}
