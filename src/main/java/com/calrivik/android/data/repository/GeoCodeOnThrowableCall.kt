package com.calrivik.android.data.repository

/** Passes the caught throwable to [onError], if one is set. */
class GeoCodeOnThrowableCall(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    /**
     * Returns null when no callback is set, otherwise Unit.
     */
    operator fun invoke(): Unit? = onError?.let { h: (Throwable) -> Unit -> h(exception) }
}
