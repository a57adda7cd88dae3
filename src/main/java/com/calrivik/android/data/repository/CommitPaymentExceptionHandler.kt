package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

/** Block that passes a caught exception to [onError], if one is set. */
internal fun commitPaymentExceptionHandler(
    onError: ((Exception) -> Unit)?,
    e: Exception,
): suspend CoroutineScope.() -> Unit? =
    { onError?.invoke(e) }
