/*
 * Reports a null-body error through the helper to onError, if one is given.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun couponsNullBodyCallback(onError: ((Throwable?) -> Unit)?) {
    onError?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
