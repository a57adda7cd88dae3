/*
 * Wraps cancellation of an upload-image producer scope as a no-argument function, so callers can
 * stop that scope without holding it themselves.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnUploadImageResponse
import kotlinx.coroutines.cancel

internal class OnlineOrderReturnUploadCanceller(
    private val scope: kotlinx.coroutines.channels.ProducerScope<Resource<RioResponse<OnlineOrderReturnUploadImageResponse>>>,
) : () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
