/*
 * When an error callback exists, this reports a null response body to it through ResponseHelper
 * with a fixed message; otherwise it returns null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import kotlinx.coroutines.CoroutineScope

internal class GiftCardCommitNullBodyHandler(
    private val onError: ((Throwable) -> Unit)?
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit? {
        return onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
    }
}
