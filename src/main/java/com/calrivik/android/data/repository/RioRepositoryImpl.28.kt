package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ValidateInstallmentResponse
import com.calrivik.android.data.remote.model.output.ValidateOtpOutput
import com.calrivik.android.data.remote.model.output.superapp.CorpFilters
import com.calrivik.android.data.remote.model.output.superapp.SearchByChannelOutput
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * One instance is shared, so a cloud object cached on either client is reused by every later call
 * through that client.
 */
@Singleton
class RioRepositoryImpl(
    private val msisdnClient: RioClient,
    private val billingClient: RioClient,
): RioRepository {

    /**
     * Emits one Success or Error and then stays open; the flow ends only when the collector
     * cancels it.
     */
    override fun validateInstallment(
        orderId: String,
        amount: Int,
        installmentCount: Int,
        cardNo: String?,
        couponCode: String?,
        retirementCouponCode: String?
    ): Flow<Resource<RioResponse<ValidateInstallmentResponse>>> = callbackFlow {

        // The channel is read on each call, so a change to Session.channel applies to the next
        // validation without rebuilding the repository.
        val client = if(Session.channel == "ECOM")
            getEOrderClient(orderId = orderId)
        else
            getOrderClient(orderId = orderId)

        // The nullable card and coupon values go into the map as they are, so a null entry is
        // passed through rather than left out.
        val options = RioCallMethodOptions("validate",
            RioHttpMethod.GET,
            mapOf(
            "amount" to amount,
            "installmentCount" to installmentCount,
            "cardNo" to cardNo,
            "couponCode" to couponCode,
            "retirementCouponCode" to retirementCouponCode
        ))

        // The cached object is read once into a local so the null check and the call use the same
        // instance.
        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            cloudObject.call<RioResponse<ValidateInstallmentResponse>>(options,
                { response -> trySend(Resource.Success(response.body)) },
                { error -> trySend(Resource.Error(error?.message)) })
        } else {
            // The client has no cloud object yet, so it is created before the method is called.
            client.rio.getCloudObject(ResponseHelper.cloudObjectOptions(client),
                { created ->
                    client.cloudObject = created
                    // The new object is stored before the call, so later calls on this client skip
                    // creation.
                    created.call<RioResponse<ValidateInstallmentResponse>>(options,
                        { response -> trySend(Resource.Success(response.body)) },
                        { error -> trySend(Resource.Error(error?.message)) })
                },
                { error -> trySend(Resource.Error(error?.message)) })
        }

        // callbackFlow needs awaitClose before the block returns; without it the flow fails with
        // an IllegalStateException.
        awaitClose { channel.close() }

    }

    override fun validateOtp(otp: String)
    : Flow<Resource<RioResponse<ValidateOtpOutput>>> = callbackFlow {

        val client = msisdnClient
        val options = RioCallMethodOptions("validateOtp", body = mapOf("otp" to otp))

        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            cloudObject.call<RioResponse<ValidateOtpOutput>>(options,
                { response -> trySend(Resource.Success(response.body)) },
                { error -> trySend(Resource.Error(error?.message)) })
        } else {
            // The client has no cloud object yet, so it is created before the method is called.
            client.rio.getCloudObject(ResponseHelper.cloudObjectOptions(client),
                { created ->
                    client.cloudObject = created
                    created.call<RioResponse<ValidateOtpOutput>>(options,
                        { response -> trySend(Resource.Success(response.body)) },
                        { error -> trySend(Resource.Error(error?.message)) })
                },
                { error -> trySend(Resource.Error(error?.message)) })
        }

        awaitClose { channel.close() }

    }


    /**
     * Options are reassigned on every call, so the current Session.userId is used rather than the
     * one seen at first use.
     */
    private fun getBillingClient() = billingClient.apply {
        options = RioCloudObjectOptions("Billing", Session.userId, getToken = true)
    }


    override fun searchByChannel(corpFilters: CorpFilters)
            : Flow<Resource<RioResponse<SearchByChannelOutput>>> = callbackFlow {

        val client = searchByChannel()
        val options = RioCallMethodOptions("searchByChannel",
            RioHttpMethod.POST,
            corpFilters)

        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            cloudObject.call<RioResponse<SearchByChannelOutput>>(options,
                { response -> trySend(Resource.Success(response.body)) },
                { error -> trySend(Resource.Error(error?.message)) })
        } else {
            // The client has no cloud object yet, so it is created before the method is called.
            client.rio.getCloudObject(ResponseHelper.cloudObjectOptions(client),
                { created ->
                    client.cloudObject = created
                    created.call<RioResponse<SearchByChannelOutput>>(options,
                        { response -> trySend(Resource.Success(response.body)) },
                        { error -> trySend(Resource.Error(error?.message)) })
                },
                { error -> trySend(Resource.Error(error?.message)) })
        }

        awaitClose { channel.close() }
    }

}
