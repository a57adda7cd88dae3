/*
 * Turns a received cloud object into a background donation-info call whose results feed producer
 * channels. It stores the object on the cloud client, builds method options carrying headers,
 * wraps the channels in success and error callbacks, fills in the global retry config when the
 * options lack one, and launches the call in GlobalScope, so it is not cancelled with any caller
 * scope.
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

internal class KurbanDonationInfoCloudObjectHandler(
    private val cloudClient: RioClient,
    private val rioClient: RioClient,
    private val callOptions: RioCallMethodOptions,
    private val flowScope: ProducerScope<Any?>,
    private val flowScope1: ProducerScope<Any?>,
    private val flowScope2: ProducerScope<Any?>
) : (RioCloudObject) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        val cloudObject = cloudClient.cloudObject!!
        val options = rioClient.getMethodOptionsWithHeader(callOptions)
        // The casts let both callbacks fit the launcher's (Any?) -> Unit parameters.
        val onSuccess = KurbanDonationInfoSuccessCallback(flowScope) as (Any?) -> Unit
        val onError = KurbanDonationInfoErrorHandler(flowScope1, flowScope2) as (Any?) -> Unit
        if (options.retry == null) options.retry = RioConfig.retryConfig

        GlobalScope.launch {
            KurbanDonationInfoCallLauncher(options, cloudObject, onError, onSuccess).start(this)
        }
    }
}
