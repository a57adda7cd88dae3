/*
 * Forwards a caught Exception to an optional callback, giving null when none is set.
 */
package com.calrivik.android.data.repository

private fun upsertAddressException(
    onError: ((Exception) -> Unit)?, e: Exception
): Unit? = onError?.let { it(e) }
