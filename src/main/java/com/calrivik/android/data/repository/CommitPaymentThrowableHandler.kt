package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

/** Block that passes a caught throwable to [onError], if one is set. */
internal inline fun commitPaymentThrowableHandler(
    noinline onError: ((Throwable) -> Unit)?,
    exception: Throwable,
): suspend CoroutineScope.() -> Unit? =
    { onError?.invoke(exception) }
