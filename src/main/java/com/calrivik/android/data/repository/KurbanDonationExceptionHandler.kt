/*
 * Forwards the stored exception to an optional callback, returning Unit if the callback ran and
 * null otherwise.
 */
package com.calrivik.android.data.repository

class KurbanDonationExceptionHandler internal constructor(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception,
) {
    operator fun invoke(): Unit? {
        val co = onError ?: return null
        co.invoke(exception)
        return Unit
    }
}
