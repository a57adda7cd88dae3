/*
 * Turns three event calls on the injected data source (add to cart, search, view product) into
 * flows of Resource values. Each method runs its request inside a callbackFlow, sends one value
 * for a successful or failed response, then waits in awaitClose until the collector stops. The
 * three bodies match apart from the request type and data source call, so any change to the
 * mapping must be made in all three.
 */
package com.calrivik.android.data.repository.wawlabs.kapida

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AddToCartReq
import com.calrivik.android.data.remote.model.output.SearchProductReq
import com.calrivik.android.data.remote.model.output.ViewProductReq
import com.calrivik.android.data.remote.model.output.WawlabsEventRes
import com.calrivik.android.domain.datasource.WawlabsKapidaEventDataSource
import com.calrivik.android.domain.repository.wawlabs.kapida.WawlabsEventRepository
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Keeps no state besides the data source, so calls share nothing.
 */
class WawlabsEventRepositoryImpl @Inject constructor(
    private val wawLabsEventDataSource: WawlabsKapidaEventDataSource
) : WawlabsEventRepository {

    override fun addToCart(addToCartReq: AddToCartReq): Flow<Resource<WawlabsEventRes>> =
        callbackFlow {
            try {
                // The request runs in the flow's producer coroutine, so nothing is sent until the
                // flow is collected.
                val response = wawLabsEventDataSource.addToCart(addToCartReq)
                if (response.isSuccessful) {
                    // A successful status with a null body sends Fail, while a non-success status
                    // sends Error, so collectors can tell the two apart.
                    response.body()?.let {
                        trySend(Resource.Success(it))
                    } ?: trySend(Resource.Fail(null))
                } else {
                    trySend(Resource.Error(null))
                }
            } catch (e: UnknownHostException) {
                // Only UnknownHostException is handed to ResponseHelper with this producer scope;
                // any other exception from the call escapes the try and fails the flow.
                ResponseHelper.sendThrowableError(null, this)
            }
            // callbackFlow throws if its block ends without awaitClose; this keeps the flow open
            // after its value until the collector cancels, so callers should use first() or cancel
            // it themselves.
            awaitClose { cancel() }
        }

    override fun searchProduct(viewProductReq: SearchProductReq): Flow<Resource<WawlabsEventRes>> =
        callbackFlow {
            try {
                val response = wawLabsEventDataSource.searchProduct(viewProductReq)
                if (response.isSuccessful) {
                    response.body()?.let {
                        trySend(Resource.Success(it))
                    } ?: trySend(Resource.Fail(null))
                } else {
                    trySend(Resource.Error(null))
                }
            } catch (e: UnknownHostException) {
                ResponseHelper.sendThrowableError(null, this)
            }
            // As in addToCart, the flow does not complete after its value.
            awaitClose { cancel() }
        }

    override fun viewProduct(viewProductReq: ViewProductReq): Flow<Resource<WawlabsEventRes>> =
        callbackFlow {
            try {
                val response = wawLabsEventDataSource.viewProduct(viewProductReq)
                if (response.isSuccessful) {
                    response.body()?.let {
                        trySend(Resource.Success(it))
                    } ?: trySend(Resource.Fail(null))
                } else {
                    trySend(Resource.Error(null))
                }
            } catch (e: UnknownHostException) {
                ResponseHelper.sendThrowableError(null, this)
            }
            // As in addToCart, the flow does not complete after its value.
            awaitClose { cancel() }
        }
}
