package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.calrivik.android.data.remote.model.output.superapp.GetListStoresOutput
import com.calrivik.android.data.remote.model.output.superapp.LandingPageResponse
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.data.util.geohash.GeoHash
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

/**
 * Each flow here makes one cloud call through a RioClient: it reuses the client's cached cloud
 * object when set, otherwise fetches one first. It emits one Success or Error and stays open until
 * the collector cancels.
 */
@Singleton
class RioRepositoryImpl(
    private val rio: Rio,
    private var userClient: RioClient,
) : RioRepository {

    override fun getKurbanSalesInfo(productId: String): Flow<Resource<RioResponse<GetKurbanSalesInfoResponse>>> = callbackFlow {
        val client = getAvailablePaymentOptionClient()
        val options = RioCallMethodOptions(
            method = "getKurbanSalesInfo",
            httpMethod = RioHttpMethod.POST,
            body = mapOf(
                "channel" to Session.channel,
                "sku" to productId,
            ),
        )

        // Reuse the cached cloud object, otherwise fetch one first and then call
        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            // trySend's result is ignored, so a result arriving after the collector has cancelled
            // is dropped silently.
            cloudObject.call<RioResponse<GetKurbanSalesInfoResponse>>(
                options,
                onSuccess = { data ->
                    trySend(Resource.Success(data.body))
                },
                onError = {
                    trySend(Resource.Error(it))
                },
            )
        } else {
            // client.options!! throws if options is null. There is no try block here, so that
            // exception reaches the collector.
            client.rio.getCloudObject(
                client.getCloudOptionsWithHeader(client.options!!),
                onSuccess = { newCloudObject ->
                    newCloudObject.call<RioResponse<GetKurbanSalesInfoResponse>>(
                        options,
                        onSuccess = { data ->
                            trySend(Resource.Success(data.body))
                        },
                        onError = {
                            trySend(Resource.Error(it))
                        },
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                },
            )
        }

        // awaitClose keeps the callbackFlow open until the collector cancels, since callbackFlow
        // throws if the block returns without it. The flow never completes by itself, so
        // collectors must cancel or take only the first item.
        awaitClose {
            channel.close()
        }
    }

    override fun getLandingPage(seoUrl: String, page: Int): Flow<Resource<RioResponse<LandingPageResponse>>> = callbackFlow {
        val client = getContentManagerClient()
        // seoUrl and page are sent as query parameters of a GET.
        val options = RioCallMethodOptions(
            method = "getLandingPage",
            httpMethod = RioHttpMethod.GET,
            queries = mapOf(
                "seoUrl" to seoUrl,
                "page" to page,
            ),
        )

        val cloudObject = client.cloudObject
        if (cloudObject != null) {
            cloudObject.call<RioResponse<LandingPageResponse>>(
                options,
                onSuccess = { data ->
                    trySend(Resource.Success(data.body))
                },
                onError = {
                    trySend(Resource.Error(it))
                },
            )
        } else {
            client.rio.getCloudObject(
                client.getCloudOptionsWithHeader(client.options!!),
                onSuccess = { newCloudObject ->
                    newCloudObject.call<RioResponse<LandingPageResponse>>(
                        options,
                        onSuccess = { data ->
                            trySend(Resource.Success(data.body))
                        },
                        onError = {
                            trySend(Resource.Error(it))
                        },
                    )
                },
                onError = {
                    trySend(Resource.Error(it))
                },
            )
        }

        awaitClose {
            channel.close()
        }
    }

    /**
     * This returns the Session's shared flow directly, so every collector sees the same last-order
     * address.
     */
    override fun getLastOrderAddressStateFlow(): Flow<AddressOutput?> = Session.lastOrderAddressStateFlow

    override fun getListStores(lat: Double, lng: Double, productId: String?): Flow<Resource<RioResponse<GetListStoresOutput>>> = callbackFlow {
        try {
            val client = getStoreContentManagerClient()

            // ECOM is used only when the session channel is ECOM and stockStoreForKapida is
            // exactly false; a null flag also falls through to KAPIDA.
            val channelQueryParam = if (Session.channel == "ECOM" && Session.stockStoreForKapida == false) {
                mapOf("channel" to "ECOM")
            } else {
                // Taking the KAPIDA branch resets the flag, so one true value affects only the
                // next store lookup.
                Session.stockStoreForKapida = false
                mapOf("channel" to "KAPIDA")
            }

            // Precision 9 gives a nine-character geohash cell. itemId is null when no productId is
            // given.
            val queries = mapOf(
                "geoHash" to GeoHash(lat, lng, 9).toString(),
                "itemId" to productId,
            )

            // The channel goes in the headers, not the query string.
            val options = RioCallMethodOptions(
                method = "nearestStores",
                httpMethod = RioHttpMethod.GET,
                body = queries,
                headers = channelQueryParam,
            )

            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                cloudObject.call<RioResponse<GetListStoresOutput>>(
                    options,
                    onSuccess = { data ->
                        trySend(Resource.Success(data.body))
                    },
                    onError = {
                        trySend(Resource.Error(it))
                    },
                )
            } else {
                client.rio.getCloudObject(
                    client.getCloudOptionsWithHeader(client.options!!),
                    onSuccess = { newCloudObject ->
                        newCloudObject.call<RioResponse<GetListStoresOutput>>(
                            options,
                            onSuccess = { data ->
                                trySend(Resource.Success(data.body))
                            },
                            onError = {
                                trySend(Resource.Error(it))
                            },
                        )
                    },
                    onError = {
                        trySend(Resource.Error(it))
                    },
                )
            }
        } catch (e: Exception) {
            // Only exceptions thrown while setting up the call are caught here; errors reported
            // through the callbacks arrive as Resource.Error. After a caught exception nothing is
            // emitted, and the flow waits in awaitClose.
            Timber.d("Exception", "Exception getListStores : ${e.message}")
        }

        awaitClose {
            channel.close()
        }
    }

    override fun getMasterPassToken(): Flow<Resource<RioResponse<GetMasterPassTokenOutput>>> = callbackFlow {
        try {
            // This call uses the injected userClient rather than a lookup.
            val client = userClient
            // Only the method name is set, so the HTTP method is whatever RioCallMethodOptions
            // defaults to.
            val options = RioCallMethodOptions(
                method = "getMasterpassToken",
            )

            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                cloudObject.call<RioResponse<GetMasterPassTokenOutput>>(
                    options,
                    onSuccess = { data ->
                        trySend(Resource.Success(data.body))
                    },
                    onError = {
                        trySend(Resource.Error(it))
                    },
                )
            } else {
                client.rio.getCloudObject(
                    client.getCloudOptionsWithHeader(client.options!!),
                    onSuccess = { newCloudObject ->
                        newCloudObject.call<RioResponse<GetMasterPassTokenOutput>>(
                            options,
                            onSuccess = { data ->
                                trySend(Resource.Success(data.body))
                            },
                            onError = {
                                trySend(Resource.Error(it))
                            },
                        )
                    },
                    onError = {
                        trySend(Resource.Error(it))
                    },
                )
            }
        } catch (e: Exception) {
            Timber.d("Exception", "Exception getMasterPassToken : ${e.message}")
        }

        awaitClose {
            channel.close()
        }
    }
}
