package com.calrivik.android.data.repository

import com.calrivik.android.common.util.Util
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineListOrdersResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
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

/**
 * Each call is wrapped in a callbackFlow that emits the success or failure Resource as a value, so
 * collectors tell them apart by type and the flow does not throw.
 */
@Singleton
class RioRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper,
    private val cartClient: RioClient,
) : RioRepository {

    // =========================================================================
    // Auth -----------------------------------------------------------------
    // =========================================================================

    override fun getNonMemberToken(): Flow<Resource<RioResponse<NonMemberTokenOutput>>> = callbackFlow {
        val deviceId = Session.deviceId
        // The device id is sent encrypted
        val encryptedDeviceId = Util.encryptAES(deviceId.orEmpty())
        // initCart must run before cartClient.call so the request goes out with Session.channel.
        initCart(Session.channel, "default")
        val options = RioCallMethodOptions(
            "get",
            RioHttpMethod.GET,
            null,
            null,
            mapOf(
                "deviceId" to encryptedDeviceId,
                "version" to 2,
            )
        )
        cartClient.call<NonMemberTokenOutput>(
            options,
            onSuccess = { trySend(it) },
            onFailure = { trySend(it) }
        )
        // The flow stays open after its single response until the collector cancels, so collectors
        // should take one value.
        awaitClose { close() }
    }

    /**
     * Read straight from local storage; no network call.
     */
    override fun getOldSearchKeywords(): Flow<List<SearchInput>> = dataStoreHelper.getOldSearchKeywords()

    // =========================================================================
    // Cloud data -----------------------------------------------------------
    // =========================================================================

    override fun getOnlineInvoiceUrl(orderId: String): Flow<Resource<RioResponse<OnlineInvoiceUrlsResponse>>> = callbackFlow {
        val input = mapOf(
            "documentType" to "PDF"
        )
        val options = RioCallMethodOptions(
            "getInvoiceUrls",
            RioHttpMethod.POST,
            input
        )
        // Order calls go through a client built for this order id, not cartClient.
        val rioClient = getEOrderClient(orderId)
        rioClient.call<OnlineInvoiceUrlsResponse>(
            options,
            onSuccess = { trySend(it) },
            onFailure = { trySend(it) }
        )
        awaitClose { close() }
    }

    override fun getOnlineListOrders(): Flow<Resource<RioResponse<OnlineListOrdersResponse>>> = callbackFlow {
        // Init only when cartClient has no options yet, so an existing setup is kept;
        // getNonMemberToken instead always reinitialises with "default".
        if (cartClient.options == null) {
            initCart(Session.channel)
        }
        val options = RioCallMethodOptions(
            "listOrders",
            RioHttpMethod.POST,
            mapOf("service" to "ECOM")
        )
        cartClient.call<OnlineListOrdersResponse>(
            options,
            onSuccess = { trySend(it) },
            onFailure = { trySend(it) }
        )
        awaitClose { close() }
    }

    override fun getOnlineOrderDetail(id: String): Flow<Resource<RioResponse<OnlineOrderDetailResponse>>> =
        callbackFlow {
            // The query map is the fifth argument, after two nulls.
            val options = RioCallMethodOptions(
                "get",
                RioHttpMethod.GET,
                null,
                null,
                mapOf(
                    "fixInsurance" to true
                )
            )
            val rioClient = getEOrderClient(id)
            rioClient.call<OnlineOrderDetailResponse>(
                options,
                onSuccess = { trySend(it) },
                onFailure = { trySend(it) }
            )
            awaitClose { close() }
        }
}
