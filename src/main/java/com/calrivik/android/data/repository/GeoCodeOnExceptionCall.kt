package com.calrivik.android.data.repository

/** Passes the caught exception to [onError], if one is set. */
class GeoCodeOnExceptionCall(
    private val onError: ((Exception) -> Unit)?,
    private val e: Exception
) {
    /**
     * Returns null when no callback is set, otherwise Unit.
     */
    operator fun invoke(): Unit? = onError?.let { h: (Exception) -> Unit -> h(e) }
}
