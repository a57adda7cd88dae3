/*
 * Adapts a cloud-object callback into a product-detail request: when the object arrives it is
 * stored on one client, call options are built with headers from a second client and given a
 * default retry policy, and the retrying call is started in the background. Success results go to
 * a handler built on the first producer scope, and failures go to a handler built on the other
 * two.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class ProductDetailCloudObjectHandler(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<Product>>>,
    private val flowScope1: ProducerScope<Resource<RioResponse<Product>>>,
    private val flowScope2: ProducerScope<Resource<RioResponse<Product>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // Reads back the object just stored, asserting non-null, so the background call keeps this
        // exact object even if the client's field changes later.
        val currentCloudObject = client.cloudObject!!
        val methodOptions = headerClient.getMethodOptionsWithHeader(options)
        val onSuccess = ProductDetailCallSuccessHandler(flowScope)
        val onError = ProductDetailCallErrorHandler(flowScope1, flowScope2)
        // The retry loop dereferences retry with a non-null assertion on status 570, so a missing
        // policy is filled here from the global RioConfig default.
        methodOptions.apply {
            if (retry == null) {
                retry = RioConfig.retryConfig
            }
        }
        // Runs in GlobalScope rather than in any of the producer scopes, so cancelling those
        // scopes does not cancel this job as a child.
        GlobalScope.launch {
            launchProductDetailRetry(methodOptions, currentCloudObject, onError, onSuccess)
        }
    }
}
