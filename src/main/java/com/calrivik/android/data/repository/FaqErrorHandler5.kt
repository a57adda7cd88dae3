/*
 * Error callback in which a RioErrorResponse becomes Resource.Fail on channel, carrying its
 * headers, its code and its body parsed as FAQOutputDto. A null or any other throwable goes to
 * errorChannel through ResponseHelper.sendThrowableError.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FAQOutputDto
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class FaqErrorHandler5(
    private val channel: ProducerScope<Resource<RioResponse<FAQOutputDto>>>,
    private val errorChannel: ProducerScope<Resource<RioResponse<FAQOutputDto>>>
) : (Throwable?) -> Unit{
    override fun invoke(error: Throwable?) {
        if(error is RioErrorResponse){
            try {
                // The explicit type argument fixes the response type to FAQOutputDto, matching the
                // channel's element type.
                val rioResponse = RioResponse<FAQOutputDto >(
                    error.headers,
                    error.code,
                    parseResponse(FAQOutputDto::class.java, error.rawBody)
                )
                channel.trySend(Resource.Fail(rioResponse))
            }catch (e: Exception) {
                // A parse failure is reported on errorChannel, never on channel.
                ResponseHelper.sendExceptionError(e, errorChannel)
            }
        }else {
            ResponseHelper.sendThrowableError(error, errorChannel)
        }
    }
}
