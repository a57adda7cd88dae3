/*
 * Callback that runs once the cloud object is available. It stores the object on the cloud client
 * and builds call options with headers from the header client. It then wires error and success
 * handlers to the producer scopes and starts the retrying identity-info call in the background
 * without waiting for it.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetIdentityInfoResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

/** RioRepositoryImpl.getIdentityInfo içindeki call'un cloud object geri çağrısı. */
internal class IdentityInfoCallLambda(
    private val cloudClient: RioClient,
    private val headerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val channelScope: ProducerScope<Resource<RioResponse<GetIdentityInfoResponse>>>,
    private val handlerScope: ProducerScope<Any?>,
    private val errorScope: ProducerScope<Any?>,
) : Function1<RioCloudObject, Unit> {

    override operator fun invoke(cloudObject: RioCloudObject) {
        cloudClient.cloudObject = cloudObject
        val rioCloudObject = cloudClient.cloudObject!!
        val dataInput = options
        val headerBuilder = headerClient.getMethodOptionsWithHeader(dataInput)

        val onError = IdentityInfoErrorHandler(handlerScope, errorScope)
        val onSuccess = IdentityInfoSuccessHandler(channelScope)
        // fetchIdentityInfoWithRetry dereferences retry with !! on a 570 answer, so a missing
        // retry config is replaced by the global default first.
        if (headerBuilder.retry == null) {
            headerBuilder.retry = RioConfig.retryConfig
        }
        // The call runs in GlobalScope, so it is not a child of the producer scopes and is not
        // cancelled with them.
        GlobalScope.launch {
            launchIdentityInfoCall(headerBuilder, rioCloudObject, onError, onSuccess)
        }
    }
}
