/*
 * Runs a cloud call once a cloud object is supplied. It stores the object on one client, takes
 * header-bearing method options from another, wraps the producer scopes in success and error
 * senders, and launches callWithRetry detached from the caller.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class RioCallCloudObjectHandler(
    private val cloudObjectClient: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val responseScope: ProducerScope<Resource<RioResponse<BillingFailPayments>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<BillingFailPayments>>>,
    private val extraScope: ProducerScope<Resource<RioResponse<BillingFailPayments>>>,
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        cloudObjectClient.cloudObject = cloudObject
        // Reads the object back through the client; the !! throws if the client's property yields
        // null.
        val cloudObjectRunner = cloudObjectClient.cloudObject!!
        val methodOptions = outerClient.getMethodOptionsWithHeader(options)

        val onSuccess = SuccessSender(responseScope)
        val onError = ErrorSender(errorScope, extraScope)

        // callWithRetry reads options.retry with !! when a 570 response arrives, so a default
        // retry config is filled in here when none was set.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.getRetryConfig()
        }
        // GlobalScope ties the call to none of the producer scopes, so cancelling them does not
        // stop it, and invoke returns before the call runs.
        GlobalScope.launch {
            callAsync(cloudObject = cloudObjectRunner, options = methodOptions, onError = onError, onSuccess = onSuccess)
        }
    }

}
