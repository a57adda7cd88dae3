package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeneralInfoResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RioRepositoryImpl {
    /**
     * This runs the call on Dispatchers.IO and returns the Deferred. Results arrive only through
     * the callbacks.
     */
    private fun CoroutineScope.callAsync(
        callOptions: RioCallMethodOptions,
        cloudObject: RioCloudObject,
        onError: ((Throwable?) -> Unit)?,
        onSuccess: ((RioCloudSuccessResponse<GeneralInfoResponse>) -> Unit)?,
    ) = async(Dispatchers.IO) {
        callWithRetry(callOptions, cloudObject, onError, onSuccess)
    }

    private suspend fun callWithRetry(
        callOptions: RioCallMethodOptions,
        cloudObject: RioCloudObject,
        onError: ((Throwable?) -> Unit)?,
        onSuccess: ((RioCloudSuccessResponse<GeneralInfoResponse>) -> Unit)?,
    ) {
        val retryD = ResponseHelper.getRetryDelay(callOptions)

        var delayD = ResponseHelper.scaleByRetryRate(callOptions, retryD).toLong()

        val retryCount = ResponseHelper.getRetryCount( callOptions)

        // The range is inclusive, so there are up to retryCount + 1 attempts. Only a 570 response
        // goes on to the next pass; every other outcome returns.
        for (i in 0..retryCount) {
            ResponseHelper.logInt(i, "RioCloudObject.call current try count: ", RioLogger)

            runCatching {
                TokenManager.checkToken()

                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }.onFailure {
                val errorContext = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", it.message, RioLogger)
                // Callbacks run in the context returned by ResponseHelper, not on the IO
                // dispatcher.
                withContext(errorContext) {
                    onError?.invoke(it)
                }
                // Because runCatching and onFailure are inline, this return leaves callWithRetry
                // itself. A failed token check or exec is therefore reported once and never
                // retried.
                return
            }
            .onSuccess {
                try {
                    if (it == null) {
                        withContext(Dispatchers.Main) {
                            onError?.let { callback -> ResponseHelper.invokeWithNullBodyException("null body returned", callback) }
                        }
                        return
                    }

                    if (it.isSuccessful) {
                        val type: Type = callOptions.type ?: GeneralInfoResponse::class.java
                        val body = it.body()?.string()

                        withContext(Dispatchers.Main) {
                            onSuccess?.invoke(RioCloudSuccessResponse(it.headers(), it.code(), parseResponse(type, body)))
                        }

                        return
                    } else if (it.code() == 570) {
                        // 570 responses are retried with a delay growing by the retry rate
                        val retry = callOptions.retry!!
                        // Once the attempt index equals retry.count, the caller gets a null error
                        // instead of another wait.
                        if (i == retry.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $i and return exception")

                            withContext(Dispatchers.Main) {
                                onError?.invoke(null)
                            }

                            return
                        }

                        RioLogger.log("RioCloudObject.call delay($delayD millisecond) for attempt new request")
                        delay(delayD)

                        // The wait grows by retry.rate after each 570. For example, 1000 ms at
                        // rate 1.5 gives 1500 ms, then 2250 ms, with fractions truncated by
                        // toLong.
                        delayD = (delayD * retry.rate).toLong()
                    } else {
                        // Non-success codes other than 570 are not retried and are reported with a
                        // null throwable.
                        withContext(Dispatchers.Main) {
                            onError?.invoke(null)
                        }

                        return
                    }
                } catch (e: Exception) {
                    val errorContext = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                    withContext(errorContext) {
                        onError?.invoke(e)
                    }
                    return
                }
            }
        }
    }

    private fun sendGeneralInfoSuccess(producerScope: ProducerScope<Resource<GeneralInfoResponse>>,res: RioCloudSuccessResponse<GeneralInfoResponse>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers,res.code,res.body), producerScope)
    }

    private fun handleGeneralInfoError(producerScope: ProducerScope<Resource<GeneralInfoResponse>>,e: Throwable?){
        // An error response's raw body is parsed into a Fail. If that parse itself throws, an
        // exception error is sent instead.
        when(e){
            is RioErrorResponse -> {
                try {
                    val resErr = RioResponse(e.headers,e.code, parseResponse<GeneralInfoResponse>(type = GeneralInfoResponse::class.java, result = e.rawBody))
                    producerScope.trySend(Resource.Fail(resErr))
                } catch (parseEx: Exception) {
                    ResponseHelper.sendExceptionError(parseEx, producerScope)
                }
            }
            else -> ResponseHelper.sendThrowableError(e, producerScope)
        }
    }
}
