/*
 * Reports a null body through the given error callback; a null receiver does nothing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

internal fun ((Throwable?) -> Unit)?.invokeNullBodyException() {
    this?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
