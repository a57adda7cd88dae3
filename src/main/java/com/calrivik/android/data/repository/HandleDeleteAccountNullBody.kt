/*
 * Calls the error callback, if there is one, with a null-body exception; otherwise it does
 * nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

inline fun handleDeleteAccountNullBody(noinline onError: ((Throwable) -> Unit)?) {
    onError?.let {
        ResponseHelper.invokeWithNullBodyException("null body returned", it)
    }
}
