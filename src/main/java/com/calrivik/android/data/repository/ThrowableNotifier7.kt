/*
 * File-private holder whose dispatch passes the exception to the callback and yields null without
 * one.
 */
package com.calrivik.android.data.repository

private class ThrowableNotifier7(private val onError: ((Throwable) -> Unit)?, private val exception: Throwable) {
    fun dispatch() = onError?.invoke(exception)
}
