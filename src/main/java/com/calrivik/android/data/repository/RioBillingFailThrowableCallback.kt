package com.calrivik.android.data.repository

/** Throwable path: hands the throwable to `onError`. */
internal class RioBillingFailThrowableCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    /**
     * Returns null when onError is unset; the throwable is then dropped.
     */
    fun invokeSuspend(): Unit? {
        return onError?.invoke(exception)
    }
}
