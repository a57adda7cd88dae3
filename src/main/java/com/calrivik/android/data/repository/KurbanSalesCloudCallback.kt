/*
 * Acts as the handler that receives a RioCloudObject, starts the Kurban sales cloud call for it
 * and routes the outcome into three producer scopes. It stores the object on callbackClient, takes
 * header-filled method options from client, makes sure retry settings exist, and hands everything
 * to callWithRetry. Successes go to resultScope, parsed failures to errorScope and other
 * throwables to exceptionScope.
 */
package com.calrivik.android.data.repository

import retrofit2.Response
import java.lang.reflect.Type
import com.selradex.rio.util.parseResponse
import com.calrivik.android.data.util.parseRioThrowable
import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanSalesInfoResponse
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class KurbanSalesCloudCallback(
    private val callbackClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val resultScope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>,
    private val exceptionScope: ProducerScope<Resource<RioResponse<GetKurbanSalesInfoResponse>>>,
) : (
    RioCloudObject
) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        callbackClient.cloudObject = cloudObject

        val rioCloudObject = callbackClient.cloudObject!!

        val newOptions = client.getMethodOptionsWithHeader(options)

        // Parses the raw body as GetKurbanSalesInfoResponse, falling back to that class when no
        // type is given, and keeps the response's headers and code; trySend does not suspend, so a
        // result the channel cannot take is dropped.
        val onSuccess: (Response<*>, Type?, String?) -> Unit = { response, type, body ->
            resultScope.trySend(
                Resource.Success(
                    RioResponse(response.headers(), response.code(), parseResponse<GetKurbanSalesInfoResponse>(type ?: GetKurbanSalesInfoResponse::class.java, body))
                )
            )
        }
        // parseRioThrowable decides the route: onFail sends to errorScope, onError passes the
        // throwable to ResponseHelper for exceptionScope.
        val onError: (Throwable?) -> Unit = { error ->
            error.parseRioThrowable<GetKurbanSalesInfoResponse>(
                onFail = { errorScope.trySend(Resource.Fail(it)) },
                onError = { ResponseHelper.sendThrowableError(it, exceptionScope) }
            )
        }

        // callWithRetry asserts retry is set when it sees status 570, so a missing config takes
        // the global default here.
        if (newOptions.retry == null) {
            newOptions.retry = RioConfig.retryConfig
        }

        // invoke returns at once; the call and its callbacks run later on the IO dispatcher.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                callWithRetry(
                    newOptions,
                    rioCloudObject,
                    onError = { exception: Throwable? ->
                        onError(exception)
                    },
                    onSuccess = { response, responseType, rawResponse ->
                        onSuccess(response, responseType, rawResponse)
                    }
                )
            }
        }
    }
}
