/*
 * Runs a cloud-object call with retries when invoked with a RioCloudObject, and passes the outcome
 * to success and error handlers built from the given producer scopes. The object is stored on
 * inlineClient, the request options gain headers from rioClient, and a coroutine on the IO
 * dispatcher then repeats the service call. Each attempt checks the token first. A thrown
 * exception, a null response, a successful response or any status other than 570 ends the loop
 * with one handler call on the main dispatcher. Only status 570 is retried, with a wait that grows
 * by the retry rate.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioErrorResponse

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetAboutUsOutput
import com.calrivik.android.data.util.RioClient
import com.selradex.rio.RioConfig
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.ResponseBody
import retrofit2.Response

private class AboutUsCloudObjectCallback(
    private val inlineClient: RioClient,
    private val rioClient: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<GetAboutUsOutput?>>>,
    private val scope1: ProducerScope<Resource<RioResponse<GetAboutUsOutput?>>>,
    private val scope2: ProducerScope<Resource<RioResponse<GetAboutUsOutput?>>>
) : (RioCloudObject) -> Unit {
    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        val cloudObject1 = inlineClient.cloudObject!!

        val finalOptions = rioClient.getMethodOptionsWithHeader(options)

        val onSuccess = AboutUsOnSuccess(scope)
        val onError = AboutUsOnError(scope1, scope2)

        // Falls back to the global retry config, so the later retry!! reads cannot throw when the
        // call set none.
        if (finalOptions.retry == null) {
            finalOptions.retry = RioConfig.retryConfig
        }

        GlobalScope.launch {
            async(Dispatchers.IO) {
                // The starting wait in milliseconds, taken from the options' retry delay and
                // scaled by the retry rate.
                var delay =
                ResponseHelper.scaleByRetryRate(finalOptions, ResponseHelper.retryDelay(finalOptions)).toLong()
                var currentTry = 0
                val retryCount = ResponseHelper.getRetryCount(finalOptions)

                // A negative count skips the loop entirely, so no request is sent and neither
                // handler runs.
                if (retryCount < 0) return@async
                // Tries run from 0 up to and including the retry count
                do {
                    // The while test uses currentTry++, which compares the old value before
                    // raising it: with retryCount 2, tries 0, 1 and 2 run, three in all.
                    RioLogger.log("RioCloudObject.call current try count: $currentTry")

                    // runCatching turns a failed token check or request into a value, so it is
                    // reported below instead of escaping the coroutine.
                    val cloudServiceResult = runCatching {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject1.options, finalOptions)
                        )
                    }

                    val throwable = cloudServiceResult.exceptionOrNull()
                    if (throwable != null) {
                        RioLogger.log("RioCloudObject.call exception: ${throwable.message}")

                        withContext(Dispatchers.Main) {
                            onError.invoke(throwable)
                        }

                        return@async
                    }

                    try {
                        val result: Response<ResponseBody>? = cloudServiceResult.getOrNull()
                        if (result == null) {
                            withContext(Dispatchers.Main) {
                                onError()
                            }

                            return@async
                        }

                        if (result.isSuccessful) {
                            // A response type set in the options takes priority; otherwise the
                            // body is read as GetAboutUsOutput.
                            val type: Type = (finalOptions.type ?: GetAboutUsOutput::class.java)

                            val body = result.body()
                            // The body is read to a string here, on the IO dispatcher, before
                            // switching to main; a null body gives a null string.
                            val string = body?.string()
                            withContext(Dispatchers.Main) {
                                onSuccess.invoke(result, type, string)
                            }

                            return@async
                        }

                        // Only status 570 goes on to the retry steps; every other unsuccessful
                        // code is reported at once.
                        if (result.code() != 570) {
                            withContext(Dispatchers.Main) {
                                onError.invoke(result)
                            }

                            return@async
                        }

                        // On the last permitted try, the 570 response is reported as an error
                        // instead of waiting again.
                        if (currentTry == finalOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $currentTry and return exception")

                            withContext(Dispatchers.Main) {
                                onError.invoke(result)
                            }

                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                        delay(delay)

                        // Each wait grows by the retry rate: from 1000 ms with a rate of 2, the
                        // waits run 1000, 2000 and 4000.
                        val nextDelay = delay * finalOptions.retry!!.rate
                        delay = nextDelay.toLong()
                    } catch (throwable: Exception) {
                        RioLogger.log("RioCloudObject.call exception: ${throwable.message}")

                        withContext(Dispatchers.Main) {
                            onError.invoke(throwable)
                        }

                        return@async
                    }
                } while (currentTry++ != retryCount)
            }
        }
    }

}
