/*
 * Runs a cloud object call in the background and hands its outcome to callbacks built from three
 * producer scopes. Calling an instance stores the cloud object on the client, merges header
 * options into the call options and fills in a default retry config when none is set. The call
 * then runs on the IO dispatcher. Each outcome (success, a failed or null response, a non-570
 * error, or retries used up) goes to exactly one callback, after a dispatcher switch, and then the
 * call ends. Only status 570 responses lead to another attempt after a growing delay.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutputInsurance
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
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.lang.reflect.Type

/**
 * The success callback is built from scope, and the error callback from scope1 and scope2.
 */
class CmsContentTypeRequest(
    private val client: RioClient,
    private val rioClient: RioClient,
    private val callOptions: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>,
    private val scope1: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>,
    private val scope2: ProducerScope<Resource<RioResponse<CMSContentTypeOutputInsurance>>>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        client.cloudObject = cloudObject
        val co: RioCloudObject = client.cloudObject!!
        val opts: RioCallMethodOptions = rioClient.getMethodOptionsWithHeader(callOptions)
        val successCb = onCmsSuccess(scope)
        val errorCb = onCmsError(scope1, scope2)

        // This must happen before the call, because callWithRetry dereferences opts.retry with !!
        // for both the count and the rate.
        if (opts.retry == null) opts.retry = RioConfig.retryConfig

        // invoke returns at once, and results reach callers only through the callbacks.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                callWithRetry(opts, co, successCb, errorCb)
            }
        }
    }

    // Calls the cloud object, retrying status 570 responses with a growing delay
    private suspend fun callWithRetry(
        options: RioCallMethodOptions,
        cloudObject: RioCloudObject,
        onSuccess: (Response<ResponseBody>, Type, String?) -> Unit,
        onError: (Throwable?) -> Unit
    ) {
        // The first wait comes from ResponseHelper, and each later wait is the previous one times
        // retry.rate; for example, 1000 ms at rate 2 becomes 2000 ms and then 4000 ms.
        var delayTime = ResponseHelper.firstRetryDelay(options, ResponseHelper.retryDelay(options)).toLong()
        for (attempt in 0..ResponseHelper.retryCount(options)) {
            ResponseHelper.logTryCount(attempt, "RioCloudObject.call current try count: ", RioLogger)
            // A failure in either the token check or exec ends the call at once through onError,
            // with no retry.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, options))
            }
            if (result.isFailure) {
                val error = result.exceptionOrNull()
                val dispatcher = ResponseHelper.logMessageAndGetMain(
                    "RioCloudObject.call exception: ",
                    error?.message,
                    RioLogger
                )
                withContext(dispatcher) {
                    onError(error)
                }
                return
            }
            try {
                val response = result.getOrNull()
                // A null response is reported as onError(null), so the error callback must accept
                // a null throwable.
                if (response == null) {
                    withContext(Dispatchers.Main) {
                        onError(null)
                    }
                    return
                }
                if (response.isSuccessful) {
                    // Falls back to CMSContentTypeOutputInsurance when the options give no type,
                    // and reads the body as text while still on the IO dispatcher.
                    val type: Type = options.type ?: CMSContentTypeOutputInsurance::class.java
                    val body = response.body()?.string()
                    withContext(Dispatchers.Main) {
                        onSuccess(response, type, body)
                    }
                    return
                }
                // Only status 570 is retried
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) {
                        onError(HttpException(response))
                    }
                    return
                }
                // Checks against options.retry.count, so a 570 on that attempt is reported as an
                // HttpException instead of waiting again.
                if (attempt == options.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $attempt and return exception")
                    withContext(Dispatchers.Main) {
                        onError(HttpException(response))
                    }
                    return
                }
                RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                delay(delayTime)
                delayTime = (delayTime * options.retry!!.rate).toLong()
            } catch (e: Exception) {
                val dispatcher = ResponseHelper.logExceptionAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                withContext(dispatcher) {
                    onError(e)
                }
                return
            }
        }
    }
}
