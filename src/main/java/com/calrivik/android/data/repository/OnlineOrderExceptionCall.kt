/*
 * Holds an exception and, when invoked, passes it to the onError handler if one is present.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

class OnlineOrderExceptionCall(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onError?.invoke(exception)
    }
}
