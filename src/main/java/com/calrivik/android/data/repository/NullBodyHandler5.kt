/*
 * run() is a suspend function that hands the null-body message and a nullable-Throwable callback
 * to the helper when one is set.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyHandler5(private val onError: ((Throwable?) -> Unit)?) {
    suspend fun run() {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
