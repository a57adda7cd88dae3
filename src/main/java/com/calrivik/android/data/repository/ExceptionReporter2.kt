/*
 * run calls onError with the stored exception, returning Unit, or null if none.
 */
package com.calrivik.android.data.repository

class ExceptionReporter2(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception,
) {
    fun run() = onError?.let { it(e) }
}
