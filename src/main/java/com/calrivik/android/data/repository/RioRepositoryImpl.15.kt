package com.calrivik.android.data.repository

import androidx.datastore.preferences.core.Preferences
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.data.local.model.SearchInput
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrdersResponse
import com.calrivik.android.data.remote.model.output.superapp.ProductDetailResponse
import com.calrivik.android.data.util.RioClient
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
 * Wraps Rio cloud-object calls as flows. Each call emits Resource.Success with the response body
 * or Resource.Error, and the flow stays open until the collector cancels it.
 */
@Singleton
class RioRepositoryImpl(
    private val rio: Rio,
    private val dataStoreHelper: DataStoreHelper,
    private var userClient: RioClient
) : RioRepository {
    /**
     * The result arrives later through a callback. Collectors that want a single result should
     * take the first emission, because this flow never completes on its own.
     */
    override fun getOrders(): Flow<Resource<RioResponse<GetOrdersOutput>>> {
        return callbackFlow {
            try {
                // Read the client once into a local. The call then stays on the same client even
                // if userClient is reassigned while the request is in flight.
                val client = userClient
                val options = RioCallMethodOptions(
                    method = "getOrders",
                    httpMethod = RioHttpMethod.GET
                )
                // With an existing cloud object, the call goes out directly. Otherwise the object
                // is fetched first, which needs client.options to be non-null or the !! throws.
                client.cloudObject?.run {
                    call<RioResponse<GetOrdersOutput>>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(response.body))
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                } ?: run {
                    // No cloud object yet: fetch it first, then make the call on it
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        onSuccess = { cloudObject ->
                            cloudObject.call<RioResponse<GetOrdersOutput>>(
                                options,
                                onSuccess = { response ->
                                    trySend(Resource.Success(response.body))
                                },
                                onError = { error ->
                                    trySend(Resource.Error(error))
                                }
                            )
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                }

            } catch (e: Exception) {
                // Only synchronous failures, such as a null client.options, land here. They are
                // logged, nothing is emitted, and the flow stays open with no result. Errors
                // raised later inside callbacks are not caught by this try.
                Timber.e(e)
            }
            // callbackFlow needs the block to suspend here; if the block returns without
            // awaitClose, callbackFlow throws. Cancelling the collector resumes it and closes the
            // channel.
            awaitClose {
                channel.close()
            }
        }
    }

    /**
     * This method has no try/catch. An exception from getOrderClient or a null client.options
     * reaches the collector as a flow failure instead of being logged.
     */
    override fun getOrder(id: String, isReturn: Boolean): Flow<Resource<RioResponse<Order>>> {
        return callbackFlow {
            // The client is picked per order id, not taken from userClient.
            val client = getOrderClient(id)
            val options = RioCallMethodOptions(
                method = "getUserOrder",
                httpMethod = RioHttpMethod.POST,
                body = mapOf("isReturn" to isReturn),
                queryString = mapOf("id" to id)
            )
            // isReturn travels in the POST body and the id in the query string.
            client.cloudObject?.run {
                call<RioResponse<Order>>(
                    options,
                    onSuccess = { trySend(Resource.Success(it.body)) },
                    onError = { trySend(Resource.Error(it)) }
                )
            } ?: run {
                // No cloud object yet: fetch it first, then make the call on it
                client.rio.getCloudObject(
                    client.getCloudOptionsWithHeader(client.options!!),
                    onSuccess = { cloudObject ->
                        cloudObject.call<RioResponse<Order>>(
                            options,
                            onSuccess = { trySend(Resource.Success(it.body)) },
                            onError = { trySend(Resource.Error(it)) }
                        )
                    },
                    onError = { trySend(Resource.Error(it)) }
                )
            }

            awaitClose {
                channel.close()
            }
        }
    }

    /**
     * A failure while building the client or the options is logged at debug level, and the flow
     * then stays open without emitting.
     */
    override fun getOnlineProductDetail(id: String): Flow<Resource<RioResponse<ProductDetailResponse>>> {
        return callbackFlow {
            try {
                // The client is picked per product id. The same id is also sent as the "id" query
                // parameter.
                val client = getItemManagerClient(id)
                val options = RioCallMethodOptions(
                    method = "get",
                    httpMethod = RioHttpMethod.GET,
                    queryString = mapOf("id" to id)
                )
                client.cloudObject?.run {
                    call<RioResponse<ProductDetailResponse>>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(response.body))
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                } ?: run {
                    // No cloud object yet: fetch it first, then make the call on it
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        onSuccess = { cloudObject ->
                            cloudObject.call<RioResponse<ProductDetailResponse>>(
                                options,
                                onSuccess = { response ->
                                    trySend(Resource.Success(response.body))
                                },
                                onError = { error ->
                                    trySend(Resource.Error(error))
                                }
                            )
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                }

            } catch (e: Exception) {
                Timber.d("Exception", "Exception getTree : ${e.message}")
            }
            awaitClose {
                channel.close()
            }
        }
    }

    /**
     * This uses the same "getOrders" method name as getOrders, but as a POST with service "ECOM"
     * in the body, and it parses a different response type.
     */
    override fun getOnlineOrders(): Flow<Resource<RioResponse<OnlineOrdersResponse>>> {
        return callbackFlow {
            try {
                val client = userClient
                val options = RioCallMethodOptions(
                    method = "getOrders",
                    httpMethod = RioHttpMethod.POST,
                    body = mapOf("service" to "ECOM")
                )
                client.cloudObject?.run {
                    call<RioResponse<OnlineOrdersResponse>>(
                        options,
                        onSuccess = { response ->
                            trySend(Resource.Success(response.body))
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                } ?: run {
                    // No cloud object yet: fetch it first, then make the call on it
                    client.rio.getCloudObject(
                        client.getCloudOptionsWithHeader(client.options!!),
                        onSuccess = { cloudObject ->
                            cloudObject.call<RioResponse<OnlineOrdersResponse>>(
                                options,
                                onSuccess = { response ->
                                    trySend(Resource.Success(response.body))
                                },
                                onError = { error ->
                                    trySend(Resource.Error(error))
                                }
                            )
                        },
                        onError = { error ->
                            trySend(Resource.Error(error))
                        }
                    )
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            awaitClose {
                channel.close()
            }
        }
    }

    /**
     * This is read from local DataStore through dataStoreHelper, with no Rio call involved.
     */
    override fun getOnlineSearchKeywords(preferences: Preferences.Key<String>): Flow<List<SearchInput>> {
        return dataStoreHelper.getOnlineSearchKeywords(preferences)
    }
}
