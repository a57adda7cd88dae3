/*
 * Prepares the options for a dashboard cloud-object call and builds the callbacks that turn
 * executor results into Resource values on three producer channels. It then starts
 * executeDashboardCall in the background. Successful bodies go to responseChannel and server
 * errors to errorChannel. Thrown failures and error bodies that cannot be parsed go to
 * exceptionChannel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetDashboardOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import retrofit2.Response

internal fun launchDashboardCall(
    client: RioClient,
    options: RioCallMethodOptions,
    responseChannel: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
    errorChannel: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
    exceptionChannel: ProducerScope<Resource<RioResponse<GetDashboardOutput>>>,
    cloudObject: RioCloudObject,
) {
    val callOptions = client.getMethodOptionsWithHeader(options)

    // Expects the Triple built by executeDashboardCall; the type in the middle is ignored and the
    // body is always parsed as GetDashboardOutput, while any other value is dropped.
    val onSuccess: (Any) -> Unit = { success ->
        if (success is Triple<*, *, *>) {
            val response = success.first as Response<*>
            val json = success.third as? String
            val responseParse = RioResponse(
                response.headers().toMap(),
                response.code(),
                parseResponse(GetDashboardOutput::class.java, json),
            )
            responseChannel.trySend(Resource.Success(responseParse))
        }
    }

    // A RioErrorResponse body is parsed into a Fail on errorChannel; if parsing throws, that
    // exception goes to exceptionChannel instead, as does any other throwable, null included.
    val onError: (Throwable?) -> Unit = { error ->
        if (error is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    error.headers,
                    error.code,
                    parseResponse(GetDashboardOutput::class.java, error.rawBody),
                )
                errorChannel.trySend(Resource.Fail(rioResponse))
            } catch (e: Exception) {
                ResponseHelper.sendExceptionError(e, exceptionChannel)
            }
        } else {
            ResponseHelper.sendThrowableError(error, exceptionChannel)
        }
    }

    // executeDashboardCall dereferences retry with !!, so a missing config is filled from
    // RioConfig before launch.
    callOptions.apply {
        if (retry == null) {
            retry = RioConfig.retryConfig
        }
    }

    // Launched in GlobalScope, so the call is not bound to the collector's lifetime; the request
    // itself runs on Dispatchers.IO.
    GlobalScope.launch {
        async(Dispatchers.IO) {
            executeDashboardCall(callOptions, cloudObject, onError, onSuccess)
        }
    }
}
