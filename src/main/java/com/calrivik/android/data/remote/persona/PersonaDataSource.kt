/*
 * Gives callers one class for reaching the injected PersonaService's persona endpoints. Each
 * method is a suspend one-line pass-through that forwards its arguments and returns the Retrofit
 * Response unchanged, so callers must check the HTTP status and body themselves. The class keeps
 * no state beyond the service reference.
 */
package com.calrivik.android.data.remote.persona

import com.calrivik.android.data.remote.model.output.PersonaInitResponse
import com.calrivik.android.data.remote.model.output.PersonaProfileSetRequest
import com.calrivik.android.data.remote.model.output.PersonaProfileSetResponse
import com.calrivik.android.data.remote.model.output.PersonaPushRequest
import com.calrivik.android.data.remote.model.output.PersonaPushTokenRequest
import com.calrivik.android.data.remote.model.output.PersonaRecommendationRes
import com.calrivik.android.data.remote.model.output.PersonaSegmentAddRequest
import com.calrivik.android.data.remote.model.output.SubscriptionsManageReq
import com.calrivik.android.data.remote.model.output.SubscriptionsManageRes
import javax.inject.Inject
import retrofit2.Response

class PersonaDataSource @Inject constructor(val personaService: PersonaService) {

    /**
     * Adds two fixed string arguments, "android" and "3", after the caller's id and did, so
     * callers cannot change them.
     */
    suspend fun initPersona(id: String, did: String): Response<PersonaInitResponse> = personaService.initPersona(id, did, "android", "3")

    suspend fun setProfile(personaProfileSetRequest: PersonaProfileSetRequest): Response<PersonaProfileSetResponse> = personaService.setProfile(personaProfileSetRequest)

    suspend fun addSegment(segmentAddRequest: PersonaSegmentAddRequest): Response<PersonaProfileSetResponse> = personaService.segmentAdd(segmentAddRequest)

    /**
     * The service takes the arguments in a different order: recommenderCode goes first, and a null
     * did is passed on as it is.
     */
    suspend fun getProductRecommendation(did: String?, shopId: String, itemId: String, recommenderCode: String): Response<PersonaRecommendationRes> = personaService.getProductRecommendation(recommenderCode, did, shopId, itemId)

    suspend fun pushToken(pushTokenRequest: PersonaPushTokenRequest): Response<PersonaProfileSetResponse> = personaService.pushToken(pushTokenRequest)

    /**
     * Returns SubscriptionsManageRes, the same type as subscriptionsManage, not the profile
     * response type that pushToken uses.
     */
    suspend fun personaPush(personaPushRequest: PersonaPushRequest): Response<SubscriptionsManageRes> = personaService.push(personaPushRequest)

    suspend fun subscriptionsManage(subscriptionsManageReq: SubscriptionsManageReq): Response<SubscriptionsManageRes> = personaService.subscriptionsManage(subscriptionsManageReq)

}
