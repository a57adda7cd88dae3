package com.calrivik.android.data.repository

/** Exception path: hands the caught exception to `onError`. */
internal class RioBillingFailExceptionCallback(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    /**
     * Returns null when onError is unset; the exception is then dropped.
     */
    fun invokeSuspend(): Unit? {
        return onError?.invoke(e)
    }
}
