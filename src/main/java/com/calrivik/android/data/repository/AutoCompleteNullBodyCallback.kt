/*
 * Lets a nullable error callback report a null response; when the callback itself is null, nothing
 * happens.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

fun ((Throwable?) -> Unit)?.invokeNullBodyError() {
    this?.let { ResponseHelper.invokeWithNullBodyException("null body returned", it) }
}
