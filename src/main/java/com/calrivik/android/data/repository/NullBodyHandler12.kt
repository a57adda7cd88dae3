/*
 * run() is a suspend function that passes the null-body message and onError to the helper, and
 * skips this when onError is null.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper

class NullBodyHandler12(private val onError: ((Any?) -> Unit)?)
{
    suspend fun run()
    {
        onError?.let {
            ResponseHelper.invokeWithNullBodyException("null body returned", it)
        }
    }
}
