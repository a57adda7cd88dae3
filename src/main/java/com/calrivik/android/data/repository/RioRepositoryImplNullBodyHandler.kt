/*
 * Reports a missing response body to the optional error callback through ResponseHelper, using the
 * message "null body returned". Without a callback it does nothing and returns null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

internal class RioRepositoryImplNullBodyHandler(
    private val onError: ((Throwable?) -> Unit)?
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
