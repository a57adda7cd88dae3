package com.calrivik.android.data.repository

private fun handleThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) {
    // A null callback discards the throwable without rethrowing it.
    onError?.invoke(exception)
}
