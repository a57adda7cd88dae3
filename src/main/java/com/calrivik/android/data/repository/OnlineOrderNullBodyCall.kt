/*
 * Reports a response that arrived with no body through the optional onError handler.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

class OnlineOrderNullBodyCall(
    private val onError: ((Exception) -> Unit)?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // With no handler set nothing is created or reported.
        onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
