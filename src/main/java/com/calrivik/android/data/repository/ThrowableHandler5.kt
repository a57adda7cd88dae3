/*
 * Forwards the stored throwable to a callback that accepts any value, and skips the call when none
 * is set.
 */
package com.calrivik.android.data.repository

class ThrowableHandler5(
    private val onError: ((Any?) -> Unit)?,
    private val exception: Throwable
)
{
    suspend fun run()
    {
        onError?.let { it(exception) }
    }
}
