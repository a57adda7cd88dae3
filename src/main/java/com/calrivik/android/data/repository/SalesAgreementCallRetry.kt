/*
 * Runs one cloud call with retries and delivers the outcome through callbacks. Each pass checks
 * the token and executes the call. A pass ends on success, a thrown exception, a null response or
 * a non-570 status. Only status 570 leads to a delay and another pass. The retry count, first
 * delay and growth rate come from the call options, through ResponseHelper and the options' retry
 * field. Each return inside the loop follows one callback invocation.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Satış sözleşmesi çağrısını retry döngüsüyle yürütür.
 */
internal suspend fun salesAgreementCallRetry(
    callOptions: RioCallMethodOptions,
    R_cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<CMSContentTypeOutput>) -> Unit)?
) {

    var rioCallMethodOptions: RioCallMethodOptions = callOptions

    // RioCallMethodOptions içinden delay değeri
    val delayLong = ResponseHelper.getRetryDelay(rioCallMethodOptions)

    // rate uygulandıktan sonraki döngü başına delay değeri
    var currentDelay = ResponseHelper.scaleByRetryRate(rioCallMethodOptions, delayLong).toLong()

    // RioCallMethodOptions içinden retry değeri
    val retryCount = ResponseHelper.getRetryCount(rioCallMethodOptions)

    // A negative retry count skips the call entirely, so neither callback runs.
    if(retryCount >= 0){
        var currentRetry = 0
        // The loop also ends, without invoking either callback, when the counter of the pass just
        // finished equals retryCount.
        do {
            // These are snapshots taken at the start of the pass. The while check reads
            // previousRetry, and the next delay is scaled from previousDelay.
            val previousDelay = currentDelay
            val previousRetry = currentRetry
            ResponseHelper.logInt(currentRetry, "RioCloudObject.call current try count: ", RioLogger)

            // Failures of the token check and of the call execution are both captured here instead
            // of being thrown.
            val result = runCatching {
                TokenManager.checkToken()
                RioCloudServiceImp.exec(
                    RioActions.CALL,
                    RioServiceParam
                        (R_cloudObject.options, rioCallMethodOptions)
                )
            }
            val resultException = result.exceptionOrNull()

            // Bu kısım try çalışmayıp catch kısmına düşerse
            if (!result.isSuccess) {
                // The helper logs the message and returns the context in which onError is invoked.
                val main = ResponseHelper.logAndGetMain("RioCloudObject.call exception: ", resultException?.message, RioLogger)
                withContext(main) {
                    onError?.invoke(resultException)
                }
                return
            }

            try {
                // A result that is not a Response makes this cast throw, and the catch below
                // reports that through onError.
                @Suppress("UNCHECKED_CAST") val r =
                    result.getOrNull() as retrofit2.Response<*>?
                if(r == null){
                    withContext(Dispatchers.Main) {
                        salesAgreementNullBodyHandler(onError)
                    }
                    return
                }
                if(r.isSuccessful){
                    // Options without a type fall back to CMSContentTypeOutput when the body is
                    // parsed.
                    val type: Type = rioCallMethodOptions.type ?: CMSContentTypeOutput::class.java
                    // okhttp3.ResponseBody tipinden JSON formatındaki response değeri alınıyor
                    val responseBody = r.body() as ResponseBody?
                    val rawBody = responseBody?.string()
                    // The body is read into a string on the calling dispatcher. parseResponse then
                    // runs inside this Main block, together with onSuccess.
                    withContext(Dispatchers.Main) {
                        onSuccess?.invoke(
                            RioCloudSuccessResponse(r.headers(), r.code(), parseResponse(type, rawBody))
                        )
                    }
                    return
                }
                // Yalnızca 570 kodunda yeniden deneme yapılır
                if(r.code() != 570){
                    withContext(Dispatchers.Main) {
                        onError?.invoke(RioErrorResponse(r.headers(), r.code(), r.errorBody()?.string()))
                    }
                    return
                }
                // Retries stop once the counter equals the options' retry count. The last 570
                // response is then passed to onError with its raw error body.
                if(currentRetry == rioCallMethodOptions.retry!!.count){
                    RioLogger.log("RioCloudObject.call reached max retry count = $currentRetry and return exception")

                    withContext(Dispatchers.Main) {
                        onError?.invoke(RioErrorResponse(r.headers(), r.code(), r.errorBody()?.string()))
                    }
                    return
                }
                RioLogger.log("RioCloudObject.call delay($currentDelay millisecond) for attempt new request")
                // This suspends before the next pass and is cancellable along with the enclosing
                // coroutine.
                delay(currentDelay)
                currentRetry++

                currentDelay  = (previousDelay * rioCallMethodOptions.retry!!.rate).toLong()
            } catch (exception: Exception) {
                // Parse errors, cast failures and exceptions thrown by onSuccess inside the try
                // all end here. They are reported through onError in the context the helper
                // returns.
                val main = ResponseHelper.logErrorAndGetMain(exception, "RioCloudObject.call exception: ", RioLogger)
                withContext(main) {
                    onError?.invoke(exception)
                }
                return
            }

        }while(previousRetry != retryCount)
    }
}
