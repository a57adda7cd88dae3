package com.calrivik.android.data.repository

suspend fun notifyThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // Accepts any Throwable, not just Exception; a null onError ignores it.
    onError?.invoke(exception)
}
