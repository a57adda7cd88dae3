package com.calrivik.android.data.repository

class ThrowableHandler(
    private val onError: ((Any?) -> Unit)?,
    private val exception: Throwable
)
{
    /**
     * Hands the throwable itself to onError; does nothing without a callback.
     */
    suspend fun run()
    {
        onError?.let { it(exception) }
    }
}
