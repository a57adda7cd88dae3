package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

// Reports a missing response body to the error callback, if there is one
class NullBodyErrorReporter3(
    private val onError: ((Throwable?) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no error callback, the missing body is not reported at all.
        if (onError != null) {
            ResponseHelper.invokeWithNullBodyException("null body returned", onError)
        }
    }
}
