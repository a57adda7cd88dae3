/*
 * Starts a background remove-address request from a received cloud object. It stores the object on
 * one client, takes call options from the header client and fills in a default retry config if
 * they have none. It then hands them to removeAddressRetryCall with success and failure handlers
 * bound to the caller's producer scopes, so results arrive only through those scopes.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/**
 * Receives the cloud object, prepares the call options and starts the retrying
 * remove-address call in the background.
 */
class RemoveAddressCloudObjectLambda(
    private val client: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<*>,
    private val errorScope: ProducerScope<*>,
    private val fallbackScope: ProducerScope<*>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        // Reads the object back after assigning it; the non-null assertion throws if the client's
        // property yields null.
        val currentCloudObject = client.cloudObject!!
        val methodOptions = headerClient.getMethodOptionsWithHeader(options)
        val handleSuccess2 = RemoveAddressSuccessHandler(successScope)
        val handleError2 = RemoveAddressFailureHandler(errorScope, fallbackScope)
        // The retry loop dereferences options.retry with !! on a 570 answer, so leaving it null
        // would crash that path.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch {
            async(Dispatchers.IO) {
                removeAddressRetryCall(
                    methodOptions, currentCloudObject,
                    handleError = handleError2,
                    handleSuccess = handleSuccess2
                )
            }
        }
    }
}
