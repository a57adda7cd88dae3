/*
 * Turns an error from the upload return request call into a flow emission. A RioErrorResponse has
 * its raw body parsed into the response type and is sent as Resource.Fail on flowScope; a parse
 * failure or any other throwable, null included, goes to flowScope1 through ResponseHelper.
 * trySend does not suspend, so a closed or full channel drops the value.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UploadReturnRequestImagesResponse
import com.selradex.rio.cloud.RioErrorResponse
import com.selradex.rio.util.parseResponse
import kotlinx.coroutines.channels.ProducerScope

class UploadReturnRequestErrorLambda(
    private val flowScope: ProducerScope<Resource<RioResponse<UploadReturnRequestImagesResponse>>>,
    private val flowScope1: ProducerScope<Resource<RioResponse<UploadReturnRequestImagesResponse>>>,
) : (Throwable?) -> Unit {

    override operator fun invoke(it: Throwable?) {
        if (it is RioErrorResponse) {
            try {
                val rioResponse = RioResponse(
                    it.headers,
                    it.code,
                    parseResponse(
                        UploadReturnRequestImagesResponse::class.java,
                        it.rawBody
                    )
                )
                flowScope.trySend(Resource.Fail(rioResponse))
            } catch (throwable: Exception) {
                ResponseHelper.sendExceptionError(throwable, flowScope1)
            }
        } else {
            ResponseHelper.sendThrowableError(it, flowScope1)
        }
    }
}
