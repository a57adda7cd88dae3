/*
 * Forwards the stored throwable to an optional callback, returning Unit if the callback ran and
 * null otherwise.
 */
package com.calrivik.android.data.repository

class KurbanDonationThrowableHandler internal constructor(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable,
) {
    operator fun invoke(): Unit? {
        val co = onError ?: return null
        co.invoke(exception)
        return Unit
    }
}
