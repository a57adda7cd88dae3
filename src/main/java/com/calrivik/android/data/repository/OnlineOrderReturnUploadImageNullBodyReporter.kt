/*
 * When a callback is present, hands it with the fixed message "null body returned" to
 * ResponseHelper.invokeWithNullBodyException; otherwise invoking does nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

class OnlineOrderReturnUploadImageNullBodyReporter(private val onError: ((Throwable) -> Unit)?)  {
    suspend operator fun invoke(scope: CoroutineScope) {
        this.onError?.let { error ->
            ResponseHelper.invokeWithNullBodyException("null body returned", error)
        }
    }
}
