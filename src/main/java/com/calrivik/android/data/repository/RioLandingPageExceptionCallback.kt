package com.calrivik.android.data.repository

/**
 * Helper class for executing error callbacks with a caught exception
 */
private class RioLandingPageExceptionCallback(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
) {
    /**
     * Returns null when no callback is set; otherwise passes the exception unchanged.
     */
    fun execute(): Unit? = onError?.let {
        it(
            exception
        )
    }
}
