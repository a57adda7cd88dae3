/*
 * When invoked, gives the stored exception to an optional callback, returning Unit if it ran, else
 * null.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class CraftgateExceptionLambda(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        if (onError != null) {
            return onError.invoke(exception)
        }
        return null
    }
}
