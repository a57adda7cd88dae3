/*
 * Builds the callback that takes a cloud object and runs the search with it. The callback stores
 * the object on the client, adds headers to the call options through the header client, and wraps
 * the producer scopes into success and error callbacks. It then launches the retrying search in
 * the global scope.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.GetSearchOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal fun searchCloudObjectCallback(
    client: RioClient,
    headerClient: RioClient,
    options: RioCallMethodOptions,
    successScope: ProducerScope<Resource<GetSearchOutput>>,
    errorScope: ProducerScope<Resource<GetSearchOutput>>,
    exceptionScope: ProducerScope<Resource<GetSearchOutput>>,
): (RioCloudObject) -> Unit = { cloudObject ->
    client.cloudObject = cloudObject
    val targetCloudObject = client.cloudObject!!
    val cloudOptions = headerClient.getMethodOptionsWithHeader(options)
    val onSuccess = searchSuccessCallback(successScope)
    val onError = searchErrorCallback(errorScope, exceptionScope)
    if (cloudOptions.retry == null) {
        // Filling in a default here matters because searchWithRetry dereferences retry with !! on
        // the 570 path.
        cloudOptions.retry = RioConfig.retryConfig
    }
    GlobalScope.launch {
        // GlobalScope keeps the call running after this callback returns, apart from the caller's
        // lifecycle.
        startSearchCall(
            callOptions = cloudOptions,
            cloudObject = targetCloudObject,
            onError = onError,
            onSuccess = onSuccess,
        )
    }
}
