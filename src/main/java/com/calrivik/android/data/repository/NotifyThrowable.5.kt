package com.calrivik.android.data.repository

private fun notifyThrowable(
    onError: ((throwable: Throwable) -> Unit)?,
    exception: Throwable
) {
    // Nothing is reported when onError is null. Otherwise the throwable is passed on unchanged.
    onError?.let {
        it(exception)
    }
}
