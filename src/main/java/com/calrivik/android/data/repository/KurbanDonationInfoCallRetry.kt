/*
 * Runs the cloud CALL action, retrying while the server answers with status 570, and reports the
 * outcome through one of two callbacks on the main dispatcher. Each attempt first checks the
 * token, then executes the request; a thrown error, a null response, a non-570 failure or a
 * success ends the loop at once. Between retries the wait grows by the configured rate.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.superapp.GetKurbanDonationInfoResponse
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class KurbanDonationInfoCallRetry(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: (Any?) -> Unit,
    private val onSuccess: (Any?) -> Unit
) {

    suspend fun call() {
        val retryDelay = ResponseHelper.getRetryDelay(callOptions)
        var delayTime: Long = ResponseHelper.scaleByRetryRate(callOptions, retryDelay).toLong()

        val retryCount = ResponseHelper.getRetryCount(callOptions)
        // A negative retry count means no request is made and no callback runs.
        if (retryCount < 0) return

        var tryCount = 0
        while (true) {
            ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

            // runCatching keeps token and network failures apart from errors raised while handling
            // the response, which the catch below reports.
            val execResult = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam(cloudObject.options, callOptions)
                )
            }

            execResult.exceptionOrNull()?.let {
                withContext(
                    ResponseHelper.logAndGetMain(
                        "RioCloudObject.call exception: ",
                        it.message,
                        RioLogger
                    )
                ) { onError(it) }
                return
            }

            try {
                val response = execResult.getOrNull()
                if (response == null) {
                    withContext(Dispatchers.Main) { onError(null) }
                    return
                }

                if (response.isSuccessful) {
                    val type: Type = callOptions.type ?: GetKurbanDonationInfoResponse::class.java
                    val body = response.body()?.string()
                    // Success hands over a nested pair, ((response, type), body); the type falls
                    // back to the donation info response class when the options give none.
                    withContext(Dispatchers.Main) { onSuccess(response to type to body) }
                    return
                }

                // Only status 570 is retried; any other failure is reported at once
                if (response.code() != 570) {
                    withContext(Dispatchers.Main) { onError(response) }
                    return
                }

                // Retries stop with an error once the attempt count equals the retry config's
                // count.
                if (tryCount == callOptions.retry!!.count) {
                    RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                    withContext(Dispatchers.Main) { onError(response) }
                    return
                }

                RioLogger.log("RioCloudObject.call delay($delayTime millisecond) for attempt new request")
                delay(delayTime)
                // Each wait multiplies the previous one, e.g. 1000 ms at rate 2 becomes 2000 ms
                // for the next try.
                delayTime = (delayTime * callOptions.retry!!.rate).toLong()
                // Reaching the count from getRetryCount here ends the call after the wait without
                // invoking either callback.
                if (tryCount == retryCount) return
                tryCount++
            } catch (e: Exception) {
                withContext(
                    ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
                ) { onError(e) }
                return
            }
        }
    }
}
