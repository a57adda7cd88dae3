/*
 * Passes any Throwable to an optional error callback, doing nothing without one.
 */
package com.calrivik.android.data.repository

private suspend fun RioRepositoryImpl.uploadThrowable(
    onError: ((Throwable) -> Unit)?,
    exception: Throwable
) = onError?.invoke(exception)
