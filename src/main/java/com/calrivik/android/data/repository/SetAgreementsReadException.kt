/*
 * Forwards a caught Exception unchanged to an optional error callback; a null callback drops it.
 */
package com.calrivik.android.data.repository

internal fun setAgreementsReadException(onError: ((Exception) -> Unit)?, e: Exception) = onError?.invoke(e)
