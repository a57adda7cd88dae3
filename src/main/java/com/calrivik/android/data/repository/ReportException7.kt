/*
 * An extension on CoroutineScope that passes e to onError if it is set. The receiver scope is
 * never read.
 */
package com.calrivik.android.data.repository

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.reportException7(
        onError: ((Exception) -> Unit)?,
        e: Exception
    ) {
        onError?.let {
            it(e)
        }
    }
