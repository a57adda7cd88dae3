package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.calrivik.android.data.remote.model.output.GetCartSummaryOutput
import com.calrivik.android.data.remote.model.output.superapp.CampaignItemsResponse
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

@Singleton
class RioRepositoryImpl
@Inject
constructor(
    private val cartClient: RioClient,
) : RioRepository {

    override fun getCMSContentType(type: String): Flow<Resource<RioResponse<CMSContentTypeOutputInsurance>>> =
        callbackFlow {
            // The first call that finds no cloud object fetches one and stores it on the client,
            // so later calls skip the fetch. Two calls that both find it null each fetch one, and
            // the last one stored stays.
            val client = getCmsClient()
            val input = mapOf("type" to type)
            RioCallMethodOptions(
                method = "getEcomAgreement",
                httpMethod = RioHttpMethod.GET,
                queries = input,
            ).let { options ->
                if (client.cloudObject != null) {
                    // The safe call is still needed inside the null check, because cloudObject is
                    // a mutable property and is read again here.
                    client.cloudObject?.call<RioResponse<CMSContentTypeOutputInsurance>>(
                        options = options,
                        onSuccess = { trySend(Resource.Success(it.body)) },
                        onError = { trySend(Resource.Error(it?.message)) },
                    )
                } else {
                    // No cloud object yet: fetch it first, then make the call on it
                    client.rio.getCloudObject(
                        options = ResponseHelper.cloudObjectOptions(client),
                        onSuccess = { cloudObject ->
                            client.cloudObject = cloudObject
                            cloudObject.call<RioResponse<CMSContentTypeOutputInsurance>>(
                                options = options,
                                onSuccess = { trySend(Resource.Success(it.body)) },
                                onError = { trySend(Resource.Error(it?.message)) },
                            )
                        },
                        onError = { trySend(Resource.Error(it?.message)) },
                    )
                }
            }
            // awaitClose keeps the flow open until the collector cancels, because the results
            // arrive in callbacks after this block has returned. Nothing here closes the channel,
            // so the flow never completes on its own, even after Success or Error.
            awaitClose { trySend(Resource.Loading(false)) }
        }

    override fun getCampaignItems(campaignId: String): Flow<Resource<RioResponse<CampaignItemsResponse>>> = callbackFlow {
        val client = getCmsClient()
        val input = mapOf("campaignId" to campaignId)
        RioCallMethodOptions(
            method = "getCampaignItems",
            httpMethod = RioHttpMethod.GET,
            queries = input,
        ).let { options ->
            if (client.cloudObject != null) {
                client.cloudObject?.call<RioResponse<CampaignItemsResponse>>(
                    options = options,
                    onSuccess = { trySend(Resource.Success(it.body)) },
                    onError = { trySend(Resource.Error(it?.message)) },
                )
            } else {
                client.rio.getCloudObject(
                    options = ResponseHelper.cloudObjectOptions(client),
                    onSuccess = { cloudObject ->
                        client.cloudObject = cloudObject
                        cloudObject.call<RioResponse<CampaignItemsResponse>>(
                            options = options,
                            onSuccess = { trySend(Resource.Success(it.body)) },
                            onError = { trySend(Resource.Error(it?.message)) },
                        )
                    },
                    onError = { trySend(Resource.Error(it?.message)) },
                )
            }
        }
        awaitClose { trySend(Resource.Loading(false)) }
    }

    override fun getCampaignProducts(campaignId: String): Flow<Resource<RioResponse<CampaignProductsOutput>>> = callbackFlow {
        val client = getCmsClient()
        // storeId comes from Session when collection starts. The campaignId is passed in by the
        // caller.
        val input = mapOf("storeId" to Session.storeId, "campaignId" to campaignId)
        RioCallMethodOptions(
            method = "getCampaignProducts",
            httpMethod = RioHttpMethod.GET,
            queries = input,
        ).let { options ->
            if (client.cloudObject != null) {
                client.cloudObject?.call<RioResponse<CampaignProductsOutput>>(
                    options = options,
                    onSuccess = { trySend(Resource.Success(it.body)) },
                    onError = { trySend(Resource.Error(it?.message)) },
                )
            } else {
                client.rio.getCloudObject(
                    options = ResponseHelper.cloudObjectOptions(client),
                    onSuccess = { cloudObject ->
                        client.cloudObject = cloudObject
                        cloudObject.call<RioResponse<CampaignProductsOutput>>(
                            options = options,
                            onSuccess = { trySend(Resource.Success(it.body)) },
                            onError = { trySend(Resource.Error(it?.message)) },
                        )
                    },
                    onError = { trySend(Resource.Error(it?.message)) },
                )
            }
        }
        awaitClose { trySend(Resource.Loading(false)) }
    }

    // The Session values are read each time the flow is collected, not when getCartSummary is
    // called, so a re-collection picks up changed coupons or card data.
    override fun getCartSummary(): Flow<Resource<RioResponse<GetCartSummaryOutput>>> = callbackFlow {
        // For the ECOM channel, storeId is left out of the cart summary body. Every other channel
        // sends it.
        val input = if (Session.channel == "ECOM")
            mapOf(
                "channel" to Session.channel,
                "couponCode" to Session.couponCode,
                "retirementCouponCode" to Session.retirementCouponCode,
                "installmentCount" to Session.installmentCount,
                "maskedCardNo" to Session.maskedCardNo
            )
        else mapOf(
            "channel" to Session.channel,
            "storeId" to Session.storeId,
            "couponCode" to Session.couponCode,
            "retirementCouponCode" to Session.retirementCouponCode,
            "installmentCount" to Session.installmentCount,
            "maskedCardNo" to Session.maskedCardNo
        )
        // The cart client is set up only on first use, with the channel current at that moment. A
        // later change to Session.channel does not set it up again, because only null options
        // trigger initCart.
        if (cartClient.options == null) initCart(Session.channel)
        val client = cartClient
        // Unlike the GET lookups above, this call sends its input as a body rather than as
        // queries.
        RioCallMethodOptions(
            method = "cartSummary",
            body = input,
        ).let { options ->
            if (client.cloudObject != null) {
                client.cloudObject?.call<RioResponse<GetCartSummaryOutput>>(
                    options = options,
                    onSuccess = { trySend(Resource.Success(it.body)) },
                    onError = { trySend(Resource.Error(it?.message)) },
                )
            } else {
                client.rio.getCloudObject(
                    options = ResponseHelper.cloudObjectOptions(client),
                    onSuccess = { cloudObject ->
                        client.cloudObject = cloudObject
                        cloudObject.call<RioResponse<GetCartSummaryOutput>>(
                            options = options,
                            onSuccess = { trySend(Resource.Success(it.body)) },
                            onError = { trySend(Resource.Error(it?.message)) },
                        )
                    },
                    onError = { trySend(Resource.Error(it?.message)) },
                )
            }
        }
        awaitClose { trySend(Resource.Loading(false)) }
    }

    override fun getCartSummaryFlow(): Flow<GetCartSummaryOutput?> {
        // This returns the shared session state and makes no remote call.
        return Session.cartSummaryStateFlow
    }

}
