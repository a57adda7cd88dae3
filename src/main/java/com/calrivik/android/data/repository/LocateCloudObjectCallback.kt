/*
 * Runs a locate-with-channels cloud call once a RioCloudObject arrives, and retries only when the
 * status is 570, waiting longer each time. invoke stores the object on inlineClient and builds
 * header-bearing method options from client. It then starts a coroutine on the IO dispatcher that
 * checks the token, executes the call and inspects the response. Each outcome is handed, on the
 * main dispatcher, to callbacks built over the producer scopes.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioErrorResponse
import retrofit2.Response
import com.selradex.rio.service.model.exception.NullBodyException

import com.calrivik.android.data.local.model.getRetryCount
import com.calrivik.android.data.local.model.getRetryDelay
import com.calrivik.android.data.local.model.logAndGetMain
import com.calrivik.android.data.local.model.logErrorAndGetMain
import com.calrivik.android.data.local.model.logInt
import com.calrivik.android.data.local.model.scaleByRetryRate
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.LocateWithChannelsOutput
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
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Function object that receives a RioCloudObject; scope feeds the success callback, and scope2 and
 * scope1 feed the error callback.
 */
class LocateCloudObjectCallback(
    private val inlineClient: RioClient,
    private val client: RioClient,
    private val options: RioCallMethodOptions,
    private val scope: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>,
    private val scope2: ProducerScope<Nothing>,
    private val scope1: ProducerScope<Resource<RioResponse<LocateWithChannelsOutput>>>
) : (RioCloudObject) -> Unit {

    override fun invoke(cloudObject: RioCloudObject) {
        inlineClient.cloudObject = cloudObject
        // Reads the object back from inlineClient, so the call uses whatever the client holds
        // after the assignment.
        val cloudObject = inlineClient.cloudObject!!
        val methodOptions = client.getMethodOptionsWithHeader(options)
        val locateWithChannelsSuccessCallback = locateWithChannelsSuccessCallback(scope)
        val locateWithChannelsErrorCallback = locateWithChannelsErrorCallback(scope2, scope1)

        // Later steps dereference retry with !!, so a default must be in place before the loop
        // starts.
        if (methodOptions.retry == null) methodOptions.retry = RioConfig.retryConfig

        GlobalScope.launch {

            async(Dispatchers.IO) {
                // The delay is mutable because it is multiplied by the retry rate after every
                // wait; for example, 500 ms with rate 2 gives waits of 500, 1000 and 2000 ms.
                var interval = scaleByRetryRate(methodOptions, getRetryDelay(methodOptions)).toLong()
                val retryCount = getRetryCount(methodOptions)
                // A negative count makes no attempt at all.
                if (retryCount < 0) return@async

                var counter = 0
                while (true) {
                    logInt(counter, "RioCloudObject.call current try count: ", RioLogger)

                    // Any throwable from the token check or the call ends the loop at once, so
                    // such errors are never retried.
                    val response = try {
                        TokenManager.checkToken()
                        RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(cloudObject.options, methodOptions))
                    } catch (ex: Throwable) {
                        withContext(
                            logAndGetMain("RioCloudObject.call exception: ", ex.message, RioLogger)
                        ) {
                            locateWithChannelsErrorBlock(locateWithChannelsErrorCallback, ex)
                        }
                        return@async
                    }

                    try {
                        if (response == null) {
                            withContext(Dispatchers.Main, locateWithChannelsNullErrorBlock(locateWithChannelsErrorCallback))
                            return@async
                        }

                        if (response.isSuccessful) {
                            // methodOptions.type lets a caller choose the body type; otherwise the
                            // body is parsed as LocateWithChannelsOutput.
                            val type: Type = methodOptions.type ?: LocateWithChannelsOutput::class.java

                            withContext(
                                Dispatchers.Main,
                                locateWithChannelsSuccessBlock(locateWithChannelsSuccessCallback, response, type, response.body()?.string())
                            )

                            return@async
                        }

                        // only responses with code 570 are retried
                        if (response.code() != 570) {
                            withContext(Dispatchers.Main, locateWithChannelsHttpErrorBlock(locateWithChannelsErrorCallback, response))
                            return@async
                        }

                        // counter starts at 0, so with count 3 a fourth 570 in a row is reported
                        // as the max-retry error instead of waiting again, unless the loop ended
                        // earlier.
                        if (counter == methodOptions.retry!!.count) {
                            RioLogger.log("RioCloudObject.call reached max retry count = $counter and return exception")
                            withContext(Dispatchers.Main, locateWithChannelsMaxRetryBlock(locateWithChannelsErrorCallback, response))
                            return@async
                        }

                        RioLogger.log("RioCloudObject.call delay($interval millisecond) for attempt new request")

                        delay(interval)

                        interval = (interval * methodOptions.retry!!.rate).toLong()

                        if (counter == retryCount) return@async
                    } catch (ex: Exception) {
                        withContext(logErrorAndGetMain(ex, "RioCloudObject.call exception: ", RioLogger)) {
                            locateWithChannelsErrorCallback(ex)
                        }
                        return@async
                    }

                    counter++
                }
            }
        }
    }

}

/**
 * Invokes the handler only if one is given; a null handler drops the throwable.
 */
private fun <E : Throwable?> locateWithChannelsErrorBlock(onError: ((E) -> Unit)?, throwable: E) {
    onError?.invoke(throwable)
}
