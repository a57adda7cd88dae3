/*
 * Hands the exception to an untyped onError callback only when one is set.
 */
package com.calrivik.android.data.repository

fun reportException3(onError: Function1<Any?, Unit>?, e: Exception) {
    if (onError != null) {
        onError.invoke(e)
    }
}
