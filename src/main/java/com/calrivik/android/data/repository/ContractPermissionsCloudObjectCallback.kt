/*
 * Runs a contract-permissions cloud-object call with retries, as a callback that receives the
 * RioCloudObject. invoke stores the object on client, takes options with headers added by
 * outerClient, and starts an IO coroutine. That coroutine checks the token and then executes the
 * call through RioCloudServiceImp. A successful response is parsed and passed to the success
 * callback built from scope. A thrown failure, a null response or a status other than 570 goes to
 * the error callback built from scope1 and scope2, while status 570 is retried with a growing
 * delay until a count limit is reached.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.HttpException

/**
 * The three producer scopes are only handed on: scope goes to the success callback, and scope1 and
 * scope2 go to the error callback.
 */
internal class ContractPermissionsCloudObjectCallback(
    private val client: RioClient,
    private val outerClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<*>,
    private val scope1: ProducerScope<*>,
    private val scope2: ProducerScope<*>
) : Function1<RioCloudObject, Unit> {

    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        val cloudObject1 = client.cloudObject!!
        val modifiedMethodOptions = outerClient.getMethodOptionsWithHeader(options)
        val onSuccess = successCallback(scope)
        val onError = errorCallback(scope1, scope2)

        // A default retry config is filled in here because the 570 branch below dereferences retry
        // with !!.
        if (modifiedMethodOptions.retry == null) {
            modifiedMethodOptions.retry = RioConfig.retryConfig
        }

        // The request runs in a GlobalScope coroutine on Dispatchers.IO, so it is not tied to any
        // caller's scope; each callback is switched back to Main or to a context returned by
        // ResponseHelper.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                val initialDelay = ResponseHelper.getRetryDelay(modifiedMethodOptions)
                var retryDelay = ResponseHelper.scaleByRetryRate(modifiedMethodOptions, initialDelay).toLong()
                val retryCount = ResponseHelper.getRetryCount(modifiedMethodOptions)
                // A negative count from the helper ends the coroutine before any request is sent,
                // and neither callback runs.
                if (retryCount < 0) return@async
                var counter = 0

                while (true) {
                    val tryCount = counter + 1
                    ResponseHelper.logInt(
                        counter, "RioCloudObject.call current try count: ",
                        RioLogger
                    )
                    // runCatching captures exceptions from the token check and from exec, so
                    // network failures take the isFailure branch rather than the catch below.
                    val res = kotlin.runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject1.options, modifiedMethodOptions)
                        )
                    }

                    if (res.isFailure) {
                        val error = res.exceptionOrNull()
                        val message = ResponseHelper.logAndGetMain(
                            "RioCloudObject.call exception: ", error?.message,
                            RioLogger
                        )

                        // The context comes from logAndGetMain, which also logs the failure
                        // message.
                        withContext(message) {
                            onError(error)
                        }
                        break
                    }

                    try {
                        val successResponse = res.getOrNull()
                        if (successResponse == null) {
                            withContext(Dispatchers.Main) {
                                onError(NullPointerException())
                            }
                            break
                        }

                        if (successResponse.isSuccessful) {
                            // A type set in the options wins; GetContractPermissionsOutput is used
                            // only when none is given.
                            val type: Type = modifiedMethodOptions.type ?: GetContractPermissionsOutput::class.java
                            val body = successResponse.body()?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess(parseResponse(type, body))
                            }
                            break
                        }

                        // Only status 570 is retried; any other unsuccessful code is reported once
                        // as an HttpException.
                        if (successResponse.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError(HttpException(successResponse))
                            }
                            break
                        }

                        val retry = modifiedMethodOptions.retry!!
                        // counter starts at 0, so with retry.count 3 the request is sent up to
                        // four times before the error is reported, unless the retryCount check
                        // after the wait ends the loop first.
                        if (counter == retry.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $counter and return exception")

                            withContext(Dispatchers.Main) {
                                onError(HttpException(successResponse))
                            }
                            break
                        }

                        RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                        delay(retryDelay)
                        // The delay grows geometrically: 500 ms with rate 2.0 becomes 1000 and
                        // then 2000.
                        retryDelay = (retryDelay * retry.rate).toLong()
                        // This second bound uses the helper's retryCount and is checked after the
                        // wait, so it ends the loop without calling either callback.
                        if (counter == retryCount) break
                        counter = tryCount
                    } catch (e: Exception) {
                        val log = ResponseHelper.logErrorAndGetMain(
                            e, "RioCloudObject.call exception: ",
                            RioLogger
                        )
                        withContext(log) {
                            onError(e)
                        }
                        break
                    }
                }
            }
        }
    }
}
