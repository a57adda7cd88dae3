/*
 * Forwards any Throwable unchanged to an optional error callback; a null callback drops it.
 */
package com.calrivik.android.data.repository

internal fun setAgreementsReadThrowable(onError: ((Throwable) -> Unit)?, exception: Throwable) = onError?.invoke(exception)
