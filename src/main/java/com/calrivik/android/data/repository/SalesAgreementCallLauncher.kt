/*
 * Starts the retrying sales agreement call with async on the IO dispatcher of the receiver scope.
 * The returned Deferred holds only Unit, so results arrive solely through the callbacks.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/** Çağrıyı IO dispatcher'ında async ile başlatır. */
internal fun CoroutineScope.launchSalesAgreementCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((RioCloudSuccessResponse<CMSContentTypeOutput>) -> Unit)?
) = async(Dispatchers.IO) {
    // Cancelling the receiver scope also cancels any pending retry delay inside this call.
    salesAgreementCallRetry(callOptions, cloudObject, onError, onSuccess)
}
