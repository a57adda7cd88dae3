/*
 * Called once a Rio cloud object is ready. It stores the object on client and builds call options
 * with headerClient's headers, setting a default retry policy when none is given. It then starts
 * the retrying call in the background, with callbacks that report to the success and error
 * producer scopes.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Receives a Rio cloud object, stores it on the client and
 * starts the retrying cloud call on it.
 */
internal class CloudObjectReadyHandler(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
    private val errorFallbackScope: ProducerScope<Any?>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // The object is read back from client.cloudObject, and that value is what the call uses.
        client.cloudObject!!.let {
            val callOptions = headerClient.getMethodOptionsWithHeader(options).apply {
                // retryingCloudCall dereferences callOptions.retry with !!, so a null retry must
                // be filled here with the global RioConfig policy.
                if (this.retry == null) {
                    this.retry = RioConfig.retryConfig
                }
            }

            // GlobalScope ties the call to no caller lifecycle, so it keeps running after the
            // caller is gone. startRetryingCloudCall then moves the work onto Dispatchers.IO.
            GlobalScope.launch {
                startRetryingCloudCall(
                    callOptions = callOptions,
                    cloudObject = it,
                    error = ErrorCallback(errorScope, errorFallbackScope),
                    completed = SuccessCallback(successScope)
                )
            }

        }
    }
}
