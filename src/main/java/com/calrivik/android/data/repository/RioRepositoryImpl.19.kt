package com.calrivik.android.data.repository

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BaseOutput
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
import com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse
import com.calrivik.android.data.util.RioClient
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.Rio
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

@Singleton
class RioRepositoryImpl @Inject constructor(
    private val rio: Rio,
    private val dataStoreHelper: DataStoreHelper,
    private var userClient: RioClient,
) : RioRepository {

    /**
     * When nothing has been stored yet, the user is treated as opening the onboarding for the
     * first time.
     */
    override suspend fun isFirstTimeOpeningA101ArtiOnboarding(): Boolean = dataStoreHelper.getBoolean("is_first_time_a101_arti_opening_onboarding") ?: true

    override fun isLastAddress(): Boolean = Session.isLastAddress()

    override fun itemGetInstallment(variantId: String): Flow<Resource<RioResponse<List<GetInstallmentResponse>>>> {
        return callbackFlow {
            val methodName = "getInstallment"
            try {
                // The client is obtained for this particular variantId. The call always sends type
                // "TOM" with it.
                val client = getItemManagerClient(variantId)
                val options = RioCallMethodOptions(
                    methodName,
                    RioHttpMethod.GET,
                    queryString = mapOf(
                        "variantId" to variantId,
                        "type" to "TOM"
                    )
                )
                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    // trySendBlocking is used because these callbacks run outside the coroutine.
                    // If the channel buffer is full, it blocks the callback thread until space
                    // frees up.
                    cloudObject.call<RioResponse<List<GetInstallmentResponse>>>(options, { data ->
                        trySendBlocking(Resource.success(data.body))
                    }, { error ->
                        trySendBlocking(Resource.error(error))
                    })
                } else {
                    // No cloud object yet: fetch it, keep it on the client, then make the call
                    client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { newCloudObject ->
                        client.cloudObject = newCloudObject
                        // The fetched cloud object is stored on the client before the call is
                        // made. Later calls through the same client then take the cached branch
                        // and skip this fetch.
                        newCloudObject.call<RioResponse<List<GetInstallmentResponse>>>(options, { data ->
                            trySendBlocking(Resource.success(data.body))
                        }, { error ->
                            trySendBlocking(Resource.error(error))
                        })
                    }, { error ->
                        trySendBlocking(Resource.error(error))
                    })
                }
            } catch (e: Exception) {
                // An exception thrown while setting up the call is only logged. Nothing is emitted
                // in that case, so the collector keeps waiting on an open flow.
                Timber.d("Exception", "Exception getInstallment: %s", e.message)
            }
            // awaitClose keeps the flow open after a result has been sent, because callbackFlow
            // fails if its block returns without it. The flow therefore never completes by itself,
            // so collectors must cancel it or take only the first value.
            awaitClose { close() }
        }
    }

    override fun listProductsBySkuList(skuList: List<String>): Flow<Resource<RioResponse<ListProductsBySkuListOutput>>> {
        return callbackFlow {
            val methodName = "listProductsBySkuList"
            // This method has no try/catch, unlike the others. Any exception here fails the flow,
            // including the one from options!! when the client has no options.
            val client = getStoreClient()
            val options = RioCallMethodOptions(
                methodName,
                RioHttpMethod.GET,
                mapOf(
                    "channel" to Session.getChannel(),
                    "skuList" to skuList
                )
            )
            // This follows the same pattern as the other methods: call the cached cloud object if
            // there is one, otherwise fetch it first. Both paths report a failure as
            // Resource.error.
            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                cloudObject.call<RioResponse<ListProductsBySkuListOutput>>(options, { data ->
                    trySendBlocking(Resource.success(data.body))
                }, { error ->
                    trySendBlocking(Resource.error(error))
                })
            } else {
                // No cloud object yet: fetch it, keep it on the client, then make the call
                client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { newCloudObject ->
                    client.cloudObject = newCloudObject
                    newCloudObject.call<RioResponse<ListProductsBySkuListOutput>>(options, { data ->
                        trySendBlocking(Resource.success(data.body))
                    }, { error ->
                        trySendBlocking(Resource.error(error))
                    })
                }, { error ->
                    trySendBlocking(Resource.error(error))
                })
            }
            awaitClose { close() }
        }
    }

    override fun locateWithChannels(lat: Double?, lng: Double?): Flow<Resource<RioResponse<LocateWithChannelsOutput>>> {
        return callbackFlow {
            val methodName = "locateWithChannels"
            var args = mapOf(
                "lat" to lat,
                "lng" to lng,
            )
            // Arguments are dropped only when both coordinates are null. If only one is null, the
            // map is still sent with a null value for that key.
            if (lat == null && lng == null)
                args = mapOf()
            val client = getStoreClient()
            val options = RioCallMethodOptions(
                methodName,
                RioHttpMethod.GET,
                args
            )
            val cloudObject = client.cloudObject
            if (cloudObject != null) {
                cloudObject.call<RioResponse<LocateWithChannelsOutput>>(options, { data ->
                    trySendBlocking(Resource.success(data.body))
                }, { error ->
                    trySendBlocking(Resource.error(error))
                })
            } else {
                // No cloud object yet: fetch it, keep it on the client, then make the call
                client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { newCloudObject ->
                    client.cloudObject = newCloudObject
                    newCloudObject.call<RioResponse<LocateWithChannelsOutput>>(options, { data ->
                        trySendBlocking(Resource.success(data.body))
                    }, { error ->
                        trySendBlocking(Resource.error(error))
                    })
                }, { error ->
                    trySendBlocking(Resource.error(error))
                })
            }
            awaitClose { close() }
        }
    }

    override fun manageFavoriteProducts(
        productId: String,
        action: String,
    ): Flow<Resource<RioResponse<BaseOutput>>> {
        return callbackFlow {
            val methodName = "manageFavoriteProducts"
            try {
                // This method uses the injected userClient directly, rather than looking up a
                // client on each call like the other methods do.
                val client = userClient
                val options = RioCallMethodOptions(
                    methodName,
                    body = mapOf(
                        "id" to productId,
                        "action" to action,
                        "channel" to Session.getChannel(),
                    )
                )
                val cloudObject = client.cloudObject
                if (cloudObject != null) {
                    cloudObject.call<RioResponse<BaseOutput>>(options, { data ->
                        trySendBlocking(Resource.success(data.body))
                    }, { error ->
                        trySendBlocking(Resource.error(error))
                    })
                } else {
                    // No cloud object yet: fetch it, keep it on the client, then make the call
                    client.rio.getCloudObject(client.getCloudOptionsWithHeader(client.options!!), { newCloudObject ->
                        client.cloudObject = newCloudObject
                        newCloudObject.call<RioResponse<BaseOutput>>(options, { data ->
                            trySendBlocking(Resource.success(data.body))
                        }, { error ->
                            trySendBlocking(Resource.error(error))
                        })
                    }, { error ->
                        trySendBlocking(Resource.error(error))
                    })
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            awaitClose { close() }
        }
    }

}
