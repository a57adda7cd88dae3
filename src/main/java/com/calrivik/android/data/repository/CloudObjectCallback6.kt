package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetOrdersOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class CloudObjectCallback6(
    private val myInlineClient: RioClient,
    private val inlineClient: RioClient,
    private val callOptions: RioCallMethodOptions,
    private val flowScope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>,
    private val nodeFlowScope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>,
    private val plusFlowScope: ProducerScope<Resource<RioResponse<GetOrdersOutput>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        // cloudObject is stored on myInlineClient and read back, so the call uses the client's
        // value.
        myInlineClient.cloudObject = cloudObject
        val cloudObj = myInlineClient.cloudObject!!

        val methodOptionsWithHeader =
            inlineClient.getMethodOptionsWithHeader(callOptions)

        val onSuccess: (RioResponse<GetOrdersOutput>) -> Unit = { response ->
            flowScope.trySend(Resource.Success(response))
        }
        // ErrorHandler takes (flowScope, nodeFlowScope), so parsed error responses go to
        // nodeFlowScope and other failures go to plusFlowScope.
        val onError = ErrorHandler(nodeFlowScope, plusFlowScope)
        // retryCall dereferences retry with !!, so a default from RioConfig is filled in first.
        if (methodOptionsWithHeader.retry == null) {
            methodOptionsWithHeader.retry = RioConfig.retryConfig
        }
        // GlobalScope ties the call to no producer's lifetime. trySend results are ignored, so
        // values for a closed channel are dropped.
        GlobalScope.launch {
            launchRetryCall(
                methodOptionsWithHeader,
                cloudObj,
                onError,
                onSuccess
            )
        }
    }
}
