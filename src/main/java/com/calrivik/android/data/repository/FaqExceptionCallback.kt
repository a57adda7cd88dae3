/*
 * Holds a caught exception and passes it to the optional error handler when invoked.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class FaqExceptionCallback(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit? {
        return onError?.invoke(e)
    }
}
