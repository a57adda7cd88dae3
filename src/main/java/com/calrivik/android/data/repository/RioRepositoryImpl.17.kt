package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.calrivik.android.data.remote.model.output.GetProductBySkuOutput
import com.calrivik.android.data.remote.model.output.GetProductsByCategoryOutput
import com.calrivik.android.data.remote.model.output.GetPromotionsOutput
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.ReturnRequest
import com.calrivik.android.data.remote.model.output.ReturnResponse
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
 * Product, promotion, return reason and sales agreement queries, which build Rio calls and
 * expose their results as flows.
 */
@Singleton
class RioRepositoryImpl @Inject constructor() : RioRepository {

    // region Api Integration
    override fun getProductByCategory(categoryId: String):
            Flow<Resource<RioResponse<GetProductsByCategoryOutput>>> =
        callbackFlow {
            // Each flow emits a single Resource and then completes, because every success and
            // error callback sends one item and closes the channel. The flow is cold, so each new
            // collection makes a new call.
            val client = getStoreClient()
            val options = RioCallMethodOptions(
                "getProductsByCategory",
                RioHttpMethod.GET,
                queryString = mapOf(
                    "id" to categoryId,
                    "channel" to Session.channel
                )
            )

            // Use the cached cloud object, otherwise fetch it first and keep it on the client
            client.cloudObject?.call<RioResponse<GetProductsByCategoryOutput>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getCloudObjectOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<GetProductsByCategoryOutput>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it?.message.toString()))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            )

            // awaitClose keeps the producer suspended until a callback closes the channel or the
            // collector cancels. callbackFlow throws IllegalStateException if the block returns
            // without suspending here.
            awaitClose {
                close()
            }
        }

    /**
     * Works like the category lookup, except that productId is sent as the "sku" query parameter
     * together with the session channel.
     */
    override fun getProductBySku(productId: String): Flow<Resource<RioResponse<GetProductBySkuOutput>>> =
        callbackFlow {
            val client = getStoreClient()
            val options = RioCallMethodOptions(
                "getProductBySku",
                RioHttpMethod.GET,
                queryString = mapOf(
                    "channel" to Session.channel,
                    "sku" to productId
                )
            )

            // The elvis branch runs whenever the safe call yields null, which includes an unset
            // client.cloudObject. It then fetches the cloud object and stores it on the client so
            // later calls reuse it, and only then sends the request.
            client.cloudObject?.call<RioResponse<GetProductBySkuOutput>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getCloudObjectOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<GetProductBySkuOutput>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it?.message.toString()))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }

    /**
     * productId reaches the call only through getProductClient, so the "get" method carries no
     * query string.
     */
    override fun getProductDetail(productId: String): Flow<Resource<RioResponse<Product>>> =
        callbackFlow {
            val client = getProductClient(productId)
            val options = RioCallMethodOptions("get", RioHttpMethod.GET)

            // trySend does not suspend, so it can be used from these plain callbacks. If the
            // collector has already cancelled, the item is dropped rather than thrown.
            client.cloudObject?.call<RioResponse<Product>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getCloudObjectOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<Product>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it?.message.toString()))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }

    /**
     * The error text comes from it?.message.toString(), which yields the string "null" when the
     * error or its message is null. Error therefore never holds a null message.
     */
    override fun getPromotions(): Flow<Resource<RioResponse<GetPromotionsOutput>>> =
        callbackFlow {

            // Only the exact channel "ECOM" is forwarded as is; any other channel value is sent as
            // "KAPIDA". For example, channel "ECOM" gives service=ECOM, and any other channel
            // gives service=KAPIDA.
            val channelKeys = if (Session.channel == "ECOM") {
                "service" to Session.channel
            } else {
                "service" to "KAPIDA"
            }

            // Promotions go through the CMS client, not the store client, and channelKeys is the
            // only query entry.
            val client = getCmsClient()
            val options = RioCallMethodOptions(
                "getPromotions",
                RioHttpMethod.GET,
                queryString = mapOf(
                    channelKeys
                )
            )

            client.cloudObject?.call<RioResponse<GetPromotionsOutput>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getCloudObjectOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<GetPromotionsOutput>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it?.message.toString()))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }

    override fun getReasons(id: String, returnRequest: ReturnRequest):
            Flow<Resource<RioResponse<ReturnResponse>>> =
        callbackFlow {
            // The order id selects the client. Only actionType and actionLevel from returnRequest
            // are sent.
            val client = getOrderClient(id)
            // The return action is sent as the request body
            val options = RioCallMethodOptions(
                "getReasons",
                RioHttpMethod.GET,
                mapOf(
                    "actionType" to returnRequest.actionType,
                    "actionLevel" to returnRequest.actionLevel
                )
            )

            client.cloudObject?.call<RioResponse<ReturnResponse>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getCloudObjectOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<ReturnResponse>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it?.message.toString()))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }

    override fun getSalesAgreement(orderId: String, isEOrder: Boolean):
            Flow<Resource<RioResponse<CMSContentTypeOutput>>> =
        callbackFlow {
            val client = getOrderClient(orderId)
            // isEOrder is placed in the query map as a Boolean, not a preformatted string. The
            // order itself is identified by the client built from orderId.
            val options = RioCallMethodOptions(
                "getSalesAgreement",
                RioHttpMethod.GET,
                queryString = mapOf(
                    "isEOrder" to isEOrder
                )
            )

            client.cloudObject?.call<RioResponse<CMSContentTypeOutput>>(
                options,
                onSuccess = {
                    trySend(Resource.Success(it.body))
                    close()
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            ) ?: client.rio.getCloudObject(
                ResponseHelper.getCloudObjectOptions(client),
                onSuccess = { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call<RioResponse<CMSContentTypeOutput>>(
                        options,
                        onSuccess = {
                            trySend(Resource.Success(it.body))
                            close()
                        },
                        onError = {
                            trySend(Resource.Error(it?.message.toString()))
                            close()
                        }
                    )
                },
                onError = {
                    trySend(Resource.Error(it?.message.toString()))
                    close()
                }
            )

            awaitClose {
                close()
            }
        }
    // endregion
}
