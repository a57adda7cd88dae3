/*
 * Stores the delivered cloud object on a client and prepares header-enriched call options with a
 * default retry config. It then hands the request to LaunchRetryingCall inside a GlobalScope
 * coroutine, with handlers built from the three producer scopes.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class CloudObjectCallback3(
    private val cloudClient: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val successFlow: ProducerScope<Any?>,
    private val errorFlow: ProducerScope<Any?>,
    private val fallbackFlow: ProducerScope<Any?>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject

        val resolvedObject = cloudClient.cloudObject!!
        val callOptions = headerClient.getMethodOptionsWithHeader(options)
        val onSuccess = SuccessCallbackHandler(successFlow)
        val onError = ErrorCallbackHandler(errorFlow, fallbackFlow)

        // The default is set before the launch, so LaunchRetryingCall receives options with retry
        // filled.
        if (callOptions.retry == null) {
            callOptions.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            // LaunchRetryingCall receives the launched coroutine's scope as its argument, not the
            // caller's.
            LaunchRetryingCall(
                callOptions = callOptions,
                cloudObject = resolvedObject,
                onError = onError,
                onSuccess = onSuccess
            ).invoke(this)
        }
    }
}
