package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend function object taking a CoroutineScope that reports the null-body message to onError
 * through the helper. The scope argument is never read.
 */
class NullBodyErrorNotifier2(
    private val onError: ((Throwable) -> Unit)?,
) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? {
        return onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
            // Unit means the helper was called. Null means no onError was set.
            Unit
        }
    }
}
