package com.calrivik.android.data.repository

/**
 * Passes the throwable on unchanged. A null handler means nothing is reported.
 */
private fun notifyThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) =
    onError?.let { it.invoke(exception) }
