package com.calrivik.android.data.repository

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddCourierNoteOutput
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.RioManager
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.ui.compose.online.otvinformation.UseType
import com.selradex.rio.Rio
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Holds one long-lived RioClient per cloud class. The getters below reconfigure and return these
 * same instances instead of creating new ones.
 */
@Singleton
class RioRepositoryImpl @Inject constructor(
    private val rioManager: RioManager,
    private val rio: Rio,
    private val applicationScope: CoroutineScope,
    private val dataStoreHelper: DataStoreHelper,
) : RioRepository {
    /**
     * Each client is created once with the injected Rio. Its options start unset and are filled in
     * by the matching getter before use.
     */
    private val apiKeyClient = RioClient(rio)
    private val msisdnClient: RioClient = RioClient(rio)
    private var userClient: RioClient = RioClient(rio)
    private val cartClient: RioClient = RioClient(rio)
    private val nonMemberCartClient: RioClient = RioClient(rio)
    private val homeClient: RioClient = RioClient(rio)
    private val storeManagerClient: RioClient = RioClient(rio)
    private val cmsClient: RioClient = RioClient(rio)
    private val dwhClient: RioClient = RioClient(rio)
    private val storeClient: RioClient = RioClient(rio)
    private val billingClient: RioClient = RioClient(rio)
    private val orderClient: RioClient = RioClient(rio)
    private val eOrderClient: RioClient = RioClient(rio)
    private val salesAgreementClient: RioClient = RioClient(rio)
    private val productClient: RioClient = RioClient(rio)
    private val placesClient: RioClient = RioClient(rio)
    private val contentManagerClient: RioClient = RioClient(rio)
    private val contentWebinyClientManager: RioClient = RioClient(rio)
    private val storeContentManagerClient: RioClient = RioClient(rio)
    private val itemClient: RioClient = RioClient(rio)
    private val collectionManagerClient: RioClient = RioClient(rio)
    private val subscribeClient: RioClient = RioClient(rio)
    private val availablePaymentOptionClient: RioClient = RioClient(rio)

    init {
        // The status is stored on every callback, including failures. The follow-up runs only on
        // success, in applicationScope, so it is not tied to any caller's lifetime.
        rioManager.callback = { authStatus, success ->
            Session.authStatus = authStatus

            if (success) applicationScope.launch {
                onClientAuthenticated()
            }
        }
    }

    /**
     * Unlike the other getters, this one also marks the client for API-key access. Once set, the
     * flag stays on for this instance.
     */
    private fun getUrlManagerClient(): RioClient {
        apiKeyClient.options = RioCloudObjectOptions("urlmanager", "default", optimized = true)
        apiKeyClient.apiKey = true

        return apiKeyClient
    }

    private fun getSubscribeClient(): RioClient {
        subscribeClient.options = RioCloudObjectOptions("User", "STATIC", optimized = true)

        return subscribeClient
    }

    /**
     * Options are rebuilt from Session.storeId on every call, so the instance id follows the store
     * that is current at call time.
     */
    internal fun getStoreClient(): RioClient {
        storeClient.options = RioCloudObjectOptions("Store", Session.storeId, optimized = true)

        return storeClient
    }

    private fun getCollectionManager(): RioClient {
        collectionManagerClient.options =
            RioCloudObjectOptions("CollectionManager", "default", optimized = true)

        return collectionManagerClient
    }

    private fun getUserClient(): RioClient {
        userClient.options =
            RioCloudObjectOptions("User", Session.userId, optimized = true)

        return userClient
    }

    /**
     * Each call replaces the options on the shared instance, so a client returned earlier now
     * points at the latest orderId.
     */
    private fun getBillingClient(orderId: String): RioClient {
        billingClient.options =
            RioCloudObjectOptions("Billing", orderId, optimized = true)

        return billingClient
    }

    private fun getCmsClient(): RioClient {
        cmsClient.options =
            RioCloudObjectOptions("CMS", "CMS", optimized = true)

        return cmsClient
    }

    private fun getHomeClient(): RioClient {
        homeClient.options =
            RioCloudObjectOptions("Homepage", "Homepage", optimized = true)

        return homeClient
    }

    /**
     * The channel goes into userParams, not into the instance id. With channel "c" and userId
     * "42", this targets Cart/42 with channel=c.
     */
    private fun initCart(
        channel: String,
        instanceId: String = Session.userId,
    ) {
        val options = RioCloudObjectOptions(
            classId = "Cart",
            instanceId = instanceId,
            userParams = mapOf("channel" to channel),
            optimized = true,
        )

        cartClient.options = options
    }

    internal fun getStoreManagerClient(): RioClient {
        storeManagerClient.options =
            RioCloudObjectOptions("StoreManager", "default", optimized = true)

        return storeManagerClient
    }

    private fun getDwhClient(): RioClient {
        dwhClient.options =
            RioCloudObjectOptions(classId = "DWH", instanceId = "default", optimized = true)

        return dwhClient
    }

    private fun getOrderClient(orderId: String): RioClient {
        orderClient.options = RioCloudObjectOptions(
            classId = "Order",
            instanceId = orderId,
            optimized = true
        )

        return orderClient
    }

    /**
     * A null orderId falls back to the "default" instance.
     */
    internal fun getSalesAgreementClient(orderId: String?): RioClient {
        salesAgreementClient.options = RioCloudObjectOptions(
            classId = "SalesAgreement",
            instanceId = orderId ?: "default",
            optimized = true
        )

        return salesAgreementClient
    }

    internal fun getEOrderClient(orderId: String): RioClient {
        eOrderClient.options = RioCloudObjectOptions(
            classId = "EOrder",
            instanceId = orderId,
            optimized = true
        )
        return eOrderClient
    }

    private fun searchByChannel(): RioClient {
        contentWebinyClientManager.options = RioCloudObjectOptions(
            "Search",
            "default",
            optimized = true
        )
        return contentWebinyClientManager
    }

    private fun getPlacesClient(): RioClient {
        placesClient.options = RioCloudObjectOptions(
            "Places",
            "STATIC",
            optimized = true
        )
        return placesClient
    }

    private fun getProductClient(productId: String): RioClient {
        productClient.options = RioCloudObjectOptions(
            "Product",
            productId,
            optimized = true
        )

        return productClient
    }

    /**
     * Targets the same Cart instance as initCart's default, but without the channel user
     * parameter.
     */
    private fun getAvailablePaymentOptionClient(): RioClient {
        availablePaymentOptionClient.options = RioCloudObjectOptions(
            "Cart",
            "${Session.userId}",
            optimized = true
        )
        return availablePaymentOptionClient
    }
    /**
     * The instance id is the product id with an "id!" prefix, so "123" becomes "id!123".
     */
    private fun getItemManagerClient(productId: String): RioClient {
        itemClient.options =
            RioCloudObjectOptions("item", "id!$productId", optimized = true)
        return itemClient
    }


    private fun getContentManagerClient(): RioClient {
        contentManagerClient.options =
            RioCloudObjectOptions("ContentManager", "default", optimized = true)

        return contentManagerClient
    }

    private fun getStoreContentManagerClient(): RioClient {
        storeContentManagerClient.options =
            RioCloudObjectOptions("StoreContentManager", "default", optimized = true)

        return storeContentManagerClient
    }

    /**
     * Only the options are dropped. A cloud object already cached on this client is left in place.
     */
    private fun clearUser() {
        userClient.options = null
    }

    /**
     * Null options make addIdentityInfo call initCart again with the current channel. A cached
     * cloud object is left in place.
     */
    internal fun clearCart() {
        cartClient.options = null
    }

    /**
     * Emits one Resource per result or error. The flow does not complete by itself and stays open
     * until the collector cancels.
     */
    override fun addCourierNote(orderId: String, note: String): Flow<Resource<RioResponse<AddCourierNoteOutput>>> =
        callbackFlow {
            val rClient = getOrderClient(orderId)
            val callMethodOptions = RioCallMethodOptions(
                methodName = "addCourierNote",
                payload = mapOf("note" to note)
            )

            // Use the cached cloud object if there is one, otherwise fetch it first
            rClient.cloudObject?.apply {
                // Reaching this block means a cloud object is cached. Because apply returns it,
                // the ?: fetch branch runs only when none is. Retry falls back to
                // RioConfig.retryConfig only when the caller left it unset.
                if (callMethodOptions.retry == null) callMethodOptions.retry =
                    RioConfig.retryConfig
                // GlobalScope keeps the call running after the collector cancels. trySend then
                // returns a failed result instead of throwing.
                GlobalScope.launch {
                    optimizedCallMethod<RioResponse<AddCourierNoteOutput>>(
                        callMethodOptions,
                        { data ->
                            trySend(
                                ResponseHelper.onSuccessOptimized(
                                    result = data,
                                    errorMessage = "getOrderClient"
                                )
                            )
                        },
                        { error ->
                            trySend(ResponseHelper.onError(error))
                        }
                    )
                }
            } ?: rClient.rio.getCloudObject(
                ResponseHelper.getHeaderCloudOptions(rClient),
                onSuccessCallback = { cloudObject ->
                    rClient.cloudObject = cloudObject
                    cloudObject.optimizedCallMethod<RioResponse<AddCourierNoteOutput>>(
                        callMethodOptions,
                        { data ->
                            trySend(
                                ResponseHelper.onSuccessOptimized(
                                    result = data,
                                    errorMessage = "getOrderClient"
                                )
                            )
                        },
                        { error ->
                            trySend(ResponseHelper.onError(error))
                        }
                    )
                },
                onErrorCallback = { error ->
                    trySend(ResponseHelper.onError(error))
                }
            )

            // Cancellation by the collector is what ends the flow; nothing earlier closes the
            // channel.
            awaitClose {
                channel.close()
            }
        }

    override fun addIdentityInfo(
        name: String,
        surname: String,
        tckn: String,
        birthdate: String,
        identityCardType: String,
        serialNumber: String,
        sku: String,
        useType: String,
        companyName: String,
        eInvoiceTaxPayer: Boolean,
        taxNo: String,
        taxOffice: String
    ): Flow<Resource<RioResponse<AddIdentityInfoResponse>>> = callbackFlow {
        // Cart options are built only when unset. An existing setup keeps the channel and instance
        // it was built with, even if Session.channel has changed since. The payload still carries
        // the current channel.
        if (cartClient.options == null) {
            initCart(Session.channel)
        }
        // Typed Any? so boolean and string values can share one map.
        val payload = mutableMapOf<String, Any?>(
            "channel" to Session.channel,
            "name" to name,
            "surname" to surname,
            "tckn" to tckn,
            "birthDate" to birthdate,
            "identityCardType" to identityCardType,
            "serialNumber" to serialNumber,
            "sku" to sku,
            "useType" to useType
        )
        // Corporate use additionally needs the tax details
        if (useType == UseType.CORPORATE.value) {
            // For any other use type these keys are left out entirely rather than sent empty.
            payload["eInvoiceTaxPayer"] = eInvoiceTaxPayer
            payload["taxOffice"] = taxOffice
            payload["companyName"] = companyName
            payload["taxNo"] = taxNo
        }
        val rClient = cartClient
        // payload is copied with toMap, so later edits to the mutable map do not reach the
        // request.
        val callMethodOptions = RioCallMethodOptions(
            methodName = "addIdentityInfo",
            payload = payload.toMap(),
            method = RioHttpMethod.POST
        )

        // Same cached/fetch split as addCourierNote. A fetched object is stored on cartClient and
        // reused by later calls.
        rClient.cloudObject?.apply {
            if (callMethodOptions.retry == null) callMethodOptions.retry =
                RioConfig.retryConfig
            GlobalScope.launch {
                optimizedCallMethod<RioResponse<AddIdentityInfoResponse>>(
                    callMethodOptions,
                    { data ->
                        trySend(
                            ResponseHelper.onSuccessOptimized(
                                result = data,
                                errorMessage = "addIdentityInfo"
                            )
                        )
                    },
                    { error ->
                        trySend(ResponseHelper.onError(error))
                    }
                )
            }
        } ?: rClient.rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(rClient),
            onSuccessCallback = { cloudObject ->
                rClient.cloudObject = cloudObject
                cloudObject.optimizedCallMethod<RioResponse<AddIdentityInfoResponse>>(
                    callMethodOptions,
                    { data ->
                        trySend(
                            ResponseHelper.onSuccessOptimized(
                                result = data,
                                errorMessage = "addIdentityInfo"
                            )
                        )
                    },
                    { error ->
                        trySend(ResponseHelper.onError(error))
                    }
                )
            },
            onErrorCallback = { error ->
                trySend(ResponseHelper.onError(error))
            }
        )

        // Closing happens only when the collector cancels, so the flow outlives the first result.
        awaitClose {
            channel.close()
        }
    }
}
