/*
 * Starts the product-detail retry call on the IO dispatcher without waiting for it.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The Deferred is discarded because results reach the caller only through the onSuccess and
 * onError callbacks.
 */
@Suppress("DeferredResultUnused")
internal fun CoroutineScope.launchProductDetailRetry(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: (Throwable?) -> Unit,
    onSuccess: (Any?) -> Unit
) {
    async(Dispatchers.IO) {
        productDetailRetryCall(callOptions, cloudObject, onError, onSuccess)
    }
}
