/*
 * Passes the throwable to an untyped onError callback only when it is non-null.
 */
package com.calrivik.android.data.repository

fun reportThrowable3(onError: Function1<Any?, Unit>?, exception: Throwable) {
    if (onError != null) {
        onError.invoke(exception)
    }
}
