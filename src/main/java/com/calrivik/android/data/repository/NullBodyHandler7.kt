/*
 * A suspend function object over a CoroutineScope that reports the null-body message to onError.
 * It returns Unit after reporting and null when no callback exists.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

/**
 * Null-body response handler for callbackFlow onError lambda.
 */
internal class NullBodyHandler7(
    private val onError: ((Any?) -> Unit)?,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        // The elvis return skips the helper entirely, and the scope is never read.
        val error = onError ?: return null
        val msg = "null body returned"
        ResponseHelper.invokeWithNullBodyException(msg, error)
        return Unit
    }
}
