/*
 * Forwards a Throwable to an optional callback, giving null when none is set.
 */
package com.calrivik.android.data.repository

private fun upsertAddressThrowable(
    onError: ((Throwable) -> Unit)?, e: Throwable
): Unit? = onError?.let { it(e) }
