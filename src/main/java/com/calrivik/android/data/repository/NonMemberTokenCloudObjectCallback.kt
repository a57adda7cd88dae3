/*
 * Runs a non-member token cloud call once the cloud object arrives. It stores the object on the
 * target client, adds headers to the options and starts a background retry loop on the IO
 * dispatcher. Each attempt checks the token and then executes the call. A successful result goes
 * to a success callback that writes to scope, and a failure goes to an error callback that writes
 * to scope1 and scope2. Every outcome except a retried status ends the loop after one dispatch.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NonMemberTokenCloudObjectCallback(
    private val targetClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<NonMemberTokenOutput>>>,
    private val scope1: ProducerScope<*>,
    private val scope2: ProducerScope<*>,
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        targetClient.cloudObject = cloudObject
        // The call below uses this value as read back through the client, not the parameter, and
        // the !! throws if the client holds null.
        val cloudObject1 = targetClient.cloudObject!!
        // Options with headers added by the client; every later retry setting and the response
        // type are read from these.
        var options1 = client.getMethodOptionsWithHeader(options)
        val responseCallback1 = NonMemberTokenSuccessCallback(scope)
        val errorCallback1 = NonMemberTokenErrorCallback(scope1, scope2)
        // A default retry config is filled in because the loop later reads retry with !! for its
        // count and rate.
        if (options1.retry == null) {
            options1.retry = RioConfig.retryConfig
        }
        // GlobalScope keeps this work independent of the producer scopes, so cancelling them does
        // not cancel the loop.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var responseCallback = responseCallback1
                var errorCallback = errorCallback1
                var finalOptions = options1
                val baseDelay = ResponseHelper.getRetryDelay(finalOptions)
                // Starting wait between attempts, derived from the configured delay and scaled by
                // the retry rate.
                var retryDelay = ResponseHelper.scaleByRetryRate(finalOptions, baseDelay).toLong()
                val retryCount = ResponseHelper.getRetryCount(finalOptions)
                // The range is inclusive: a count of 3 gives indices 0 to 3, so up to four
                // requests.
                for (index in 0..retryCount) {
                    ResponseHelper.logInt(index, "RioCloudObject.call current try count: ", RioLogger)
                    // Failures from the token check or from executing the request are caught here
                    // and are not retried.
                    val result = runCatching {
                        TokenManager.checkToken()
                        val requestParam = RioServiceParam(cloudObject1.options, finalOptions)
                        RioCloudServiceImp.exec(RioActions.CALL, requestParam)
                    }
                    if (!result.isSuccess) {
                        val throwable = result.exceptionOrNull()
                        val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ",
                            throwable?.message,
                            RioLogger)
                        withContext(dispatcher, FailureAction(errorCallback, throwable))
                        return@async
                    }
                    try {
                        val response = result.getOrNull()
                        // A missing response is reported as an error and ends the loop without a
                        // retry.
                        if (response == null) {
                            withContext(Dispatchers.Main, NullResponseAction(errorCallback))
                            return@async
                        }
                        // The success body is read once as a string and parsed as the options'
                        // type, falling back to NonMemberTokenOutput.
                        if (response.isSuccessful) {
                            withContext(Dispatchers.Main,
                                SuccessResponseAction(responseCallback,
                                    response,
                                    finalOptions.type ?: NonMemberTokenOutput::class.java,
                                    response.body()?.string()))
                            return@async
                        }
                        // Only status 570 is retried, with a delay growing by the retry rate
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main, ErrorResponseAction(errorCallback, response))
                            return@async
                        }
                        // On the attempt whose index equals the configured count, the status is
                        // reported as exhausted instead of waiting again.
                        if (index == finalOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $index and return exception")
                            withContext(Dispatchers.Main, MaxRetryResponseAction(errorCallback, response))
                            return@async
                        }
                        RioLogger.log("RioCloudObject.call delay($retryDelay millisecond) for attempt new request")
                        delay(retryDelay)
                        // The delay grows geometrically, so 500 ms at rate 2 becomes 1000 and then
                        // 2000.
                        retryDelay = (retryDelay.toDouble() * finalOptions.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        val dispatcher = ResponseHelper.logErrorAndGetMain(e,
                            "RioCloudObject.call exception: ",
                            RioLogger)
                        withContext(dispatcher, ExceptionAction(errorCallback, e))
                        return@async
                    }
                }
            }
        }
    }
}
