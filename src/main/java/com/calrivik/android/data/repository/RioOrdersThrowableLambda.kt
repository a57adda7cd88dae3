/*
 * Invokes an optional callback with the throwable as receiver, giving null without one.
 */
package com.calrivik.android.data.repository

suspend fun rioOrdersThrowable(onError: (Throwable.() -> Unit)?,
                               exception: Throwable) = onError?.invoke(exception)
