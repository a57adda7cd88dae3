/*
 * Wires up one identity-info request. The given cloud object is stored on cloudClient, and
 * headerClient supplies the call options with headers. Handlers built from the producer scopes
 * receive the outcome. The call runs on GlobalScope, so invoke returns before any result arrives
 * and the request is not tied to the caller's lifetime.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AddIdentityInfoResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class AddIdentityInfoLauncher(
    private val cloudClient: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<AddIdentityInfoResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<AddIdentityInfoResponse>>>,
    private val secondErrorScope: ProducerScope<Resource<RioResponse<AddIdentityInfoResponse>>>
) : (RioCloudObject) -> Unit {

    override operator fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject

        val rioCloudObject = cloudClient.cloudObject!!
        val callOptions = headerClient.getMethodOptionsWithHeader(options)

        val successResponse = successHandler(scope)

        val errorResponse = errorHandler(errorScope, secondErrorScope)

        // fall back to the global retry configuration
        if (callOptions.retry == null) {
            // callWithRetry dereferences retry with !! on a 570 response, so options without their
            // own retry settings take RioConfig.retryConfig before the call starts.
            callOptions.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            startAddIdentityInfoCall(callOptions, rioCloudObject, errorResponse, successResponse)
        }
    }
}
