/*
 * Runs a retrying remote cloud-object call and turns each outcome into a handler call for the
 * given producer scopes. When invoked, the call is made on Dispatchers.IO inside GlobalScope, and
 * each result is passed to a handler wrapper on the main dispatcher. Successes go to the success
 * handler. Null responses, thrown errors, non-570 failures and exhausted retries go to the error
 * handler, which is fed by the two error scopes. Only status 570 causes another attempt, with a
 * growing delay between tries.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CollectionOutput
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
import retrofit2.Response

internal class CollectionDetailCallLambda(
    private val inlineClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val successScope: ProducerScope<Resource<RioResponse<CollectionOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<CollectionOutput>>>,
    private val errorScope2: ProducerScope<Resource<RioResponse<CollectionOutput>>>
) : (
    RioCloudObject
) -> Unit {
    override fun invoke(it: RioCloudObject) {
        // This writes the incoming object into the shared inlineClient, so any later invocation
        // replaces the cloudObject that this one set; the non-null assertion on the next line
        // holds because the value was just assigned.
        val inlineClient = inlineClient.apply { cloudObject = it }
        val cloudObject = inlineClient.cloudObject!!
        // This local options value, with headers added by client, shadows the constructor field;
        // every later read, including the retry settings, uses this local value.
        val options = client.getMethodOptionsWithHeader(options)
        val successHandler = CollectionDetailSuccessHandler(successScope)
        val errorHandler = CollectionDetailErrorHandler(errorScope, errorScope2)
        // Filling in the global retry config here keeps the later options.retry!! reads from
        // throwing when the caller gave no retry settings.
        if (options.retry == null) options.retry = RioConfig.retryConfig
        // invoke returns at once; the whole request and retry loop runs later in GlobalScope, not
        // tied to the callers' lifecycle.
        GlobalScope.launch {
            async(Dispatchers.IO) {
                var delay = ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options)).toLong()
                val retryCount = ResponseHelper.getRetryCount(options)
                // The range is inclusive, so a count of 3 allows tries 0 through 3, four requests
                // in all.
                for (tryCount in 0..retryCount) {
                    ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)
                    // A throw from the token check or from exec ends the call at once without a
                    // retry.
                    val call: Response<*>? = try {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(
                            RioActions.CALL,
                            RioServiceParam(cloudObject.options, options),
                        ) as Response<*>?
                    } catch (te: Throwable) {
                        withContext(
                            ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", te.message, RioLogger),
                            CollectionDetailThrowableCall(errorHandler, te)
                        )
                        return@async
                    }
                    try {
                        if (call == null) {
                            withContext(Dispatchers.Main, CollectionDetailNullResponseCall(errorHandler))
                            return@async
                        } else if (call.isSuccessful) {
                            // A missing options.type falls back to CollectionOutput; the body is
                            // read to a string here, before the handler runs.
                            withContext(
                                Dispatchers.Main,
                                CollectionDetailSuccessCall(
                                    successHandler,
                                    call,
                                    options.type ?: CollectionOutput::class.java,
                                    (call.body() as ResponseBody?)?.string(),
                                )
                            )
                            return@async
                        } else if (call.code() != 570) {
                            withContext(Dispatchers.Main, CollectionDetailBadCodeCall(errorHandler, call))
                            return@async
                        } else if (tryCount == options.retry!!.count) {
                            // Status 570 is retried until the configured retry count is reached
                            RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                            withContext(Dispatchers.Main, CollectionDetailMaxRetryCall(errorHandler, call))
                            return@async
                        }
                        // This is reached only for status 570 below the retry count. Each wait
                        // multiplies the delay by the retry rate: with a first delay of 1000 ms
                        // and a rate of 2, the waits are 1000 ms, then 2000 ms, then 4000 ms.
                        RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                        delay(delay)
                        delay = (delay * options.retry!!.rate).toLong()
                    } catch (e: Exception) {
                        withContext(
                            ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger),
                            CollectionDetailExceptionCall(errorHandler, e)
                        )
                        return@async
                    }
                }
            }
        }
    }
}
