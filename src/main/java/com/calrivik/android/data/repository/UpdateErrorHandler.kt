/*
 * Routes a failed update call into the emitting flows. A RioErrorResponse whose raw body parses as
 * SetItemsOutput becomes a Fail resource on callbackScope. A parse failure, and any other
 * throwable, goes through ResponseHelper to errorScope instead.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SetItemsOutput
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

internal class UpdateErrorHandler(
    private val callbackScope: ProducerScope<Resource<RioResponse<SetItemsOutput>>>,
    private val errorScope: ProducerScope<Resource<RioResponse<SetItemsOutput>>>
):(Throwable?)->Unit{
    override fun invoke(it: Throwable?) {
        if (it is RioErrorResponse) {
            try{
                // Parsing the raw error body can throw, which is why it sits inside the try and
                // falls back to the error scope.
                val rioResponse = RioResponse(it.headers, it.code,  parseResponse(SetItemsOutput::class.java, it.rawBody))
                callbackScope.trySend(
                    Resource.Fail(rioResponse)
                )
            }
            catch (throwable: Exception) {
                ResponseHelper.sendExceptionError(throwable, errorScope)
            }
        }
        else{
            ResponseHelper.sendThrowableError(it, errorScope)
        }
    }
}
