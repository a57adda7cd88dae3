package com.calrivik.android.data.repository

/**
 * Helper class for executing error callbacks with a caught throwable
 */
private class RioLandingPageThrowableCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    /**
     * Returns null when no callback is set; otherwise passes the throwable unchanged.
     */
    fun execute(): Unit? = onError?.let {
        it(
            exception
        )
    }
}
