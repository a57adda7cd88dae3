/*
 * run makes no suspending call; it passes the stored exception to onError, which takes Any?, if
 * set.
 */
package com.calrivik.android.data.repository

class ExceptionHandler5(
    private val onError: ((Any?) -> Unit)?,
    private val e: Exception
)
{
    suspend fun run()
    {
        onError?.let { it(e) }
    }
}
