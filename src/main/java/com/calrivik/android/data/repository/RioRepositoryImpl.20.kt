package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.cloudObjectOptionsOf
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelReq
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCreateReturnIdResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnReq
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
import com.calrivik.android.data.remote.model.output.superapp.ReturnImageReq
import com.calrivik.android.domain.repository.RioRepository
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.util.RioHttpMethod
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * This class holds no state of its own; each call gets a client for its orderId, and any cached
 * cloud object lives on that client.
 */
@Singleton
class RioRepositoryImpl @Inject constructor() : RioRepository {

    override fun onlineOrderCancel(
        orderId: String,
        shipmentId: String,
        products: List<OnlineOrderCancelReq>?
    ): Flow<Resource<RioResponse<OnlineOrderCancelResponse?>?>?> = callbackFlow {
        val client = getEOrderClient(orderId)
        // The map is the request body of the cloud method "cancel"; a null products list is sent
        // as a null "items" value.
        val options = RioCallMethodOptions(
            "cancel",
            RioHttpMethod.POST,
            mapOf("items" to products, "shipmentId" to shipmentId)
        )
        // trySendBlocking lets the SDK callback thread hand the result to the flow, blocking that
        // thread while the channel buffer is full.
        val onSuccess: (RioCloudSuccessResponse<RioResponse<OnlineOrderCancelResponse?>>) -> Unit = {
            trySendBlocking(Resource.success<RioResponse<OnlineOrderCancelResponse?>?>(it.body))
        }
        // A null throwable still emits an error, with a null message.
        val onError: (Throwable?) -> Unit = {
            trySendBlocking(Resource.error<RioResponse<OnlineOrderCancelResponse?>?>(it?.message))
        }

        // Use the cached cloud object if there is one, otherwise fetch it first and then call
        client.cloudObject?.call(options, onSuccess, onError)
            ?: client.rio.getCloudObject(
                cloudObjectOptionsOf(client),
                { cloudObject ->
                    client.cloudObject = cloudObject
                    // The fetched cloud object is stored on the client before the call, so later
                    // requests through the same client skip the fetch.
                    cloudObject.call(options, onSuccess, onError)
                },
                { onError(it) }
            )

        // The flow is not closed after the single result is sent, so it stays open until the
        // collector cancels; collectors should stop after the first emission.
        awaitClose { close() }
    }

    override fun onlineOrderCreateReturnId(orderId: String, shipmentId: String): Flow<Resource<RioResponse<OnlineOrderCreateReturnIdResponse?>?>?> = callbackFlow {
        val client = getEOrderClient(orderId)
        // Only the shipmentId is sent; the returnId comes back in the response for use by the
        // return and image upload calls.
        val options = RioCallMethodOptions(
            "createReturnId",
            RioHttpMethod.POST,
            mapOf("shipmentId" to shipmentId)
        )
        val onSuccess: (RioCloudSuccessResponse<RioResponse<OnlineOrderCreateReturnIdResponse?>>) -> Unit = {
            trySendBlocking(Resource.success<RioResponse<OnlineOrderCreateReturnIdResponse?>?>(it.body))
        }
        val onError: (Throwable?) -> Unit = {
            trySendBlocking(Resource.error<RioResponse<OnlineOrderCreateReturnIdResponse?>?>(it?.message))
        }

        // Use the cached cloud object if there is one, otherwise fetch it first and then call
        client.cloudObject?.call(options, onSuccess, onError)
            ?: client.rio.getCloudObject(
                cloudObjectOptionsOf(client),
                { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call(options, onSuccess, onError)
                },
                { onError(it) }
            )

        awaitClose { close() }
    }

    override fun onlineOrderReturn(
        orderId: String,
        returnId: String,
        shipmentId: String,
        items: List<OnlineOrderReturnReq>?
    ): Flow<Resource<RioResponse<OnlineOrderReturnResponse?>?>?> = callbackFlow {
        val client = getEOrderClient(orderId)
        // returnId is expected to come from onlineOrderReturnUploadImage's sibling call
        // onlineOrderCreateReturnId; items may be null here as well.
        val options = RioCallMethodOptions(
            "return",
            RioHttpMethod.POST,
            mapOf("items" to items, "shipmentId" to shipmentId, "returnId" to returnId)
        )
        val onSuccess: (RioCloudSuccessResponse<RioResponse<OnlineOrderReturnResponse?>>) -> Unit = {
            trySendBlocking(Resource.success<RioResponse<OnlineOrderReturnResponse?>?>(it.body))
        }
        val onError: (Throwable?) -> Unit = {
            trySendBlocking(Resource.error<RioResponse<OnlineOrderReturnResponse?>?>(it?.message))
        }

        // Use the cached cloud object if there is one, otherwise fetch it first and then call
        client.cloudObject?.call(options, onSuccess, onError)
            ?: client.rio.getCloudObject(
                cloudObjectOptionsOf(client),
                { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call(options, onSuccess, onError)
                },
                { onError(it) }
            )

        awaitClose { close() }
    }

    override fun onlineOrderReturnUploadImage(
        orderId: String,
        image: ReturnImageReq,
        returnId: String,
        token: String
    ): Flow<Resource<RioResponse<OnlineOrderReturnUploadImageResponse?>?>?> = callbackFlow {
        val client = getEOrderClient(orderId)
        // The token and returnId are sent in the body next to the image, not as headers.
        val options = RioCallMethodOptions(
            "uploadReturnImage",
            RioHttpMethod.POST,
            mapOf("image" to image, "token" to token, "returnId" to returnId)
        )
        val onSuccess: (RioCloudSuccessResponse<RioResponse<OnlineOrderReturnUploadImageResponse?>>) -> Unit = {
            trySendBlocking(Resource.success<RioResponse<OnlineOrderReturnUploadImageResponse?>?>(it.body))
        }
        val onError: (Throwable?) -> Unit = {
            trySendBlocking(Resource.error<RioResponse<OnlineOrderReturnUploadImageResponse?>?>(it?.message))
        }

        // Use the cached cloud object if there is one, otherwise fetch it first and then call
        client.cloudObject?.call(options, onSuccess, onError)
            ?: client.rio.getCloudObject(
                cloudObjectOptionsOf(client),
                { cloudObject ->
                    client.cloudObject = cloudObject
                    cloudObject.call(options, onSuccess, onError)
                },
                { onError(it) }
            )

        awaitClose { close() }
    }

}
