package com.calrivik.android.data.repository

import android.util.Log
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.local.model.cloudObjectOptionsOf
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AvailableReturnSlotsOutput
import com.calrivik.android.data.remote.model.output.AvailableSlotsOutput
import com.calrivik.android.data.remote.model.output.BasicCartSummaryOutput
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import com.calrivik.android.data.remote.model.output.superapp.PaymentOptionsOutput
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObjectOptions
import com.selradex.rio.model.RioClientAuthStatus
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

/**
 * Each remote method wraps Rio's callback API in a callbackFlow. A cloud object is fetched once
 * per client, stored on that client, and reused by later calls.
 */
@Singleton
class RioRepositoryImpl(
    private val rio: Rio,
    private val dataStoreHelper: DataStoreHelper,
    private val cartClient: RioClient,
) : RioRepository {
    override fun getAboutUs() = callbackFlow<Resource<RioResponse<GetAboutUsOutput>>> {
        val client = cmsClient
        val options = RioCallMethodOptions(methodName = "getAboutUs", RioHttpMethod.GET)
        // Without a cloud object yet, it is fetched first and the method is called on it
        client.cloudObject?.call<RioResponse<GetAboutUsOutput>>(
            options,
            { trySend(Resource.Success(it.body)) },
            { trySend(Resource.Error(it)) }
        ) ?: client.rio.getCloudObject(
            cloudObjectOptionsOf(client),
            { cloudObject ->
                client.cloudObject = cloudObject
                // The fetched object is stored before the call, so later calls on this client go
                // straight to the cached branch.
                cloudObject.call<RioResponse<GetAboutUsOutput>>(
                    options,
                    { trySend(Resource.Success(it.body)) },
                    { trySend(Resource.Error(it)) }
                )
            },
            { trySend(Resource.Error(it)) }
        )
        // callbackFlow requires awaitClose before its block returns. Without it the flow fails
        // with an IllegalStateException. It stays open until the collector cancels, so collectors
        // should stop after the first Success or Error.
        awaitClose {
            close()
        }
    }

    /**
     * Returns the shared Session flow itself, so every caller observes the same state.
     */
    override fun getActiveOrdersStateFlow(): Flow<List<Order>> {
        return Session.activeOrderStateFlow
    }

    override fun getAddressListStateFlow(): Flow<List<AddressOutput>> {
        return Session.addressListStateFlow
    }

    override fun getAgreementPolicy(agreementType: String) = callbackFlow<Resource<RioResponse<AgreementPolicy>>> {
        val client = contentManagerClient
        val options = RioCallMethodOptions(
            methodName = "getAgreement",
            RioHttpMethod.GET,
            queryParams = mapOf("agreementType" to agreementType)
        )
        client.cloudObject?.call<RioResponse<AgreementPolicy>>(
            options,
            { trySend(Resource.Success(it.body)) },
            { trySend(Resource.Error(it)) }
        ) ?: client.rio.getCloudObject(
            cloudObjectOptionsOf(client),
            { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<AgreementPolicy>>(
                    options,
                    { trySend(Resource.Success(it.body)) },
                    { trySend(Resource.Error(it)) }
                )
            },
            { trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    /**
     * Notes come from the injected DataStoreHelper, while the cart id in getBasicCartSummary is
     * saved through Session.dataStoreHelper.
     */
    override fun getAllNotes(): Flow<HashMap<String, String>> {
        return dataStoreHelper.allNotes
    }

    override fun getAuthStatus(): Flow<RioClientAuthStatus> {
        return Session.rioStatusFlow
    }

    override fun getAuthStatusValue(): RioClientAuthStatus? {
        return Session.authStatusValue
    }

    /**
     * The channel is read from Session when the flow starts collecting, not when this method is
     * called.
     */
    override fun getAvailablePaymentMethods() = callbackFlow<Resource<RioResponse<PaymentOptionsOutput>>> {
        val client = availablePaymentOptionClient
        val options = RioCallMethodOptions(
            methodName = "getAvailablePaymentMethods",
            RioHttpMethod.GET,
            queryParams = mapOf("channel" to Session.channel)
        )
        client.cloudObject?.call<RioResponse<PaymentOptionsOutput>>(
            options,
            { trySend(Resource.Success(it.body)) },
            { trySend(Resource.Error(it)) }
        ) ?: client.rio.getCloudObject(
            cloudObjectOptionsOf(client),
            { cloudObject ->
                client.cloudObject = cloudObject
                cloudObject.call<RioResponse<PaymentOptionsOutput>>(
                    options,
                    { trySend(Resource.Success(it.body)) },
                    { trySend(Resource.Error(it)) }
                )
            },
            { trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    override fun getAvailableReturnSlots(
        storeId: String?,
        address: AddressOutput?
    ): Flow<Resource<RioResponse<AvailableReturnSlotsOutput>>> {
        // A null address still sends the nested map, with every field null.
        return callbackFlow {
            val options = RioCallMethodOptions(
                "getAvailableReturnSlots",
                method = RioHttpMethod.GET,
                mapOf(
                    "address" to mapOf(
                        "city" to address?.city,
                        "country" to address?.country,
                        "neighborhood" to address?.neighborhood,
                        "district" to address?.district
                    )
                )
            )

            // A new client is built per call because the Store object's id is storeId. The
            // resulting cloud object is not reused by later calls.
            val localClient = RioClient(rio)
            localClient.options = RioCloudObjectOptions(
                "Store",
                storeId,
                ignoreAuth = true
            )

            localClient.cloudObject?.call<RioResponse<AvailableReturnSlotsOutput>>(
                options,
                { trySend(Resource.Success(it.body)) },
                { trySend(Resource.Error(it)) }
            ) ?: localClient.rio.getCloudObject(
                cloudObjectOptionsOf(localClient),
                { cloudObject ->
                    localClient.cloudObject = cloudObject
                    cloudObject.call<RioResponse<AvailableReturnSlotsOutput>>(
                        options,
                        { trySend(Resource.Success(it.body)) },
                        { trySend(Resource.Error(it)) }
                    )
                },
                { trySend(Resource.Error(it)) }
            )
            awaitClose {
                close()
            }
        }
    }

    override fun getAvailableSlots(address: AddressOutput?) = callbackFlow<Resource<RioResponse<AvailableSlotsOutput>>> {
        val options = RioCallMethodOptions(
            "getAvailableSlots",
            method = RioHttpMethod.GET,
            queryParams = mapOf(
                "address" to mapOf(
                    "city" to address?.city,
                    "country" to address?.country,
                    "neighborhood" to address?.neighborhood,
                    "district" to address?.district
                )
            )
        )

        val localClient = RioClient(rio)
        // A null or empty storeId leaves the client's options unset, and cloudObjectOptionsOf
        // receives the client as is.
        if (!Session.storeId.isNullOrEmpty()) {
            localClient.options = RioCloudObjectOptions(
                "Store",
                Session.storeId
            )
        }

        localClient.cloudObject?.call<RioResponse<AvailableSlotsOutput>>(
            options,
            { trySend(Resource.Success(it.body)) },
            { trySend(Resource.Error(it)) }
        ) ?: localClient.rio.getCloudObject(
            cloudObjectOptionsOf(localClient),
            { cloudObject ->
                localClient.cloudObject = cloudObject
                cloudObject.call<RioResponse<AvailableSlotsOutput>>(
                    options,
                    { trySend(Resource.Success(it.body)) },
                    { trySend(Resource.Error(it)) }
                )
            },
            { trySend(Resource.Error(it)) }
        )
        awaitClose {
            close()
        }
    }

    /**
     * Nothing is returned or emitted. A successful summary only persists the cart id, and failures
     * are only logged.
     */
    override fun getBasicCartSummary() {
        val casketParams: MutableMap<String, String?> = mutableMapOf()
        // ECOM sends only the channel. Every other channel also sends storeId, which may be null.
        if (Session.channel == "ECOM") {
            casketParams["channel"] = Session.channel
        } else {
            casketParams["storeId"] = Session.storeId
            casketParams["channel"] = Session.channel
        }

        // cartClient is initialised with the current channel only while its options are unset. A
        // later channel change does not reconfigure it.
        if (cartClient.options == null){
            initCart(Session.channel)
        }
        val options = RioCallMethodOptions("basicCartSummary", body = casketParams)
        cartClient.cloudObject?.call<RioResponse<BasicCartSummaryOutput>>(
            options,
            { response ->
                if (response.body?.errorMessage == null) {
                    // The callback runs outside any coroutine, so a new scope launches the save.
                    // That scope is never cancelled and is not tied to any lifecycle. A missing
                    // cartId is saved as an empty string.
                    CoroutineScope(Dispatchers.Main).launch {
                        Session.dataStoreHelper?.saveFavCartId(response.body?.result?.cart?.cartId.orEmpty())
                    }
                }
            },
            { Log.d("unitList", "cart basic error") }
        ) ?: cartClient.rio.getCloudObject(
            cloudObjectOptionsOf(cartClient),
            { cloudObject ->
                cartClient.cloudObject = cloudObject
                cloudObject.call<RioResponse<BasicCartSummaryOutput>>(
                    options,
                    { response ->
                        if (response.body?.errorMessage == null) {
                            // Same save as the cached branch. Both must be kept in step.
                            CoroutineScope(Dispatchers.Main).launch {
                                Session.dataStoreHelper?.saveFavCartId(response.body?.result?.cart?.cartId.orEmpty())
                            }
                        }
                    },
                    { Log.d("unitList", "cart basic error") }
                )
            },
            { Log.d("unitList", "cart basic error") }
        )
    }

}
