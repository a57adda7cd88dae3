/*
 * Turns a received RioCloudObject into an online order detail request. It builds call options from
 * outerClient and wraps the given producer scopes in success and failure handlers. It then starts
 * the request on GlobalScope, where OnlineOrderDetailCallLaunch passes it to
 * OnlineOrderDetailCallRetry. invoke returns at once, and the handlers run later from that
 * coroutine.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderDetailResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

class OnlineOrderDetailCallInvoker(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<Resource<RioResponse<OnlineOrderDetailResponse>>>,
    private val failScope: ProducerScope<*>,
    private val errorScope: ProducerScope<*>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        // The cloud object is stored on client and then read back from it, so the request uses
        // whatever client holds after the assignment.
        client.cloudObject = cloudObject
        val currentCloudObject = client.cloudObject!!
        val methodOptionsWithHeader =
            outerClient.getMethodOptionsWithHeader(options)
        val onSuccess =
            OnlineOrderDetailSuccessHandler(successScope)
        val onError =
            OnlineOrderDetailFailHandler(failScope, errorScope)
        val methodOptions = methodOptionsWithHeader
        // A retry config must be present because the retry loop dereferences retry with !! on a
        // 570 response, so leaving it null would throw there.
        if (methodOptions.retry == null) {
            methodOptions.retry = RioConfig.retryConfig
        }
        // The coroutine is not a child of the producer scopes, so cancelling them does not cancel
        // the request itself.
        GlobalScope.launch {
            OnlineOrderDetailCallLaunch(
                methodOptions,
                currentCloudObject,
                onError,
                onSuccess
            ).run(this)
        }
    }
}
