/*
 * Performs a cloud call with retry. Each attempt checks the token and executes the call, then
 * hands the outcome to onSuccess or onError on the main dispatcher. Only a 570 response is
 * retried, with a delay that grows by the retry rate between attempts. Exceptions, other error
 * codes, a null response and success all end the function.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.BillingFailPayments
import com.selradex.rio.RioLogger
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.service.model.exception.NullBodyException
import com.selradex.rio.cloud.RioServiceParam
import com.selradex.rio.service.cloud.RioCloudServiceImp
import com.selradex.rio.util.RioActions
import com.selradex.rio.util.TokenManager
import com.selradex.rio.util.parseResponse
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun RioCloudObject.callWithRetry(
    options: RioCallMethodOptions,
    onError: (Throwable?) -> Unit,
    onSuccess: (Any?) -> Unit
) {

    // Worked example: a starting delay of 500 ms with rate 2 waits 500, then 1000, then 2000 ms
    // before successive retries.
    var delay = ResponseHelper.scaleByRetryRate(options, ResponseHelper.getRetryDelay(options)).toLong()
    val maxCount = ResponseHelper.getRetryCount(options)

    // The range is inclusive, so up to maxCount + 1 attempts run.
    for (tryCount in 0..maxCount) {
        ResponseHelper.logInt(tryCount, "RioCloudObject.call current try count: ", RioLogger)

        val result = runCatching {
            TokenManager.checkToken()
            RioCloudServiceImp.exec(RioActions.CALL, RioServiceParam(this@callWithRetry.options, options)) as Response<ResponseBody>?
        }

        if (!result.isSuccess) {
            val error = result.exceptionOrNull()
            val dispatcher = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", error?.message, RioLogger)
            withContext(dispatcher) {
                onError(error)
            }
            // An exception thrown by the token check or exec is reported at once and never
            // retried.
            return
        }

        try {
            val response = result.getOrNull()
            if (response != null) {
                if (response.isSuccessful) {
                    // options.type selects the parse target, with BillingFailPayments as the
                    // default when it is null.
                    val clazz = (options.type as Type?) ?: BillingFailPayments::class.java
                    // A missing body yields a null rawBody, which is still passed to
                    // parseResponse.
                    val rawBody = response.body()?.string()

                    withContext(Dispatchers.Main) {
                        onSuccess(RioResponse(response.headers(), response.code(), parseResponse<BillingFailPayments>(clazz, rawBody)))
                    }

                } else if (response.code() == 570) {
                    // 570 is retried until the configured retry count is reached
                    if (tryCount == options.retry!!.count) {
                        RioLogger.log("RioCloudObject.call reached max retry count = $tryCount and return exception")
                        withContext(Dispatchers.Main) {
                            onError(RioErrorResponse(response))
                        }
                    } else {
                        RioLogger.log("RioCloudObject.call delay($delay millisecond) for attempt new request")
                        kotlinx.coroutines.delay(delay)
                        delay = (delay * options.retry!!.rate).toLong()

                        continue
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onError(RioErrorResponse(response))
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    onError(NullBodyException("null body returned"))
                }
            }
        } catch (e: Exception) {
            // Catches failures from reading or parsing the body and from the callbacks themselves,
            // so an exception thrown inside onSuccess is reported through onError.
            val dispatcher = ResponseHelper.logErrorAndGetMain(e, "RioCloudObject.call exception: ", RioLogger)
            withContext(dispatcher) {
                onError(e)
            }
        }
        // Every outcome other than a retryable 570 leaves the loop here.
        return
    }
}
