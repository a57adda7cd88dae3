/*
 * When a callback is set, ResponseHelper invokes it with a null-body error carrying the message
 * "null body returned"; otherwise nothing happens.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class EOrderOnNullBodyAction(
    private val onError: ((Throwable) -> Unit)?,
){

    fun invoke() {
        when {
            onError == null -> {}
            else -> {
                ResponseHelper.invokeWithNullBodyException("null body returned", onError)
            }
        }
    }
}
