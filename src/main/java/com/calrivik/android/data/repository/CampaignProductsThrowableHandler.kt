/*
 * Delivers the stored Throwable to onError on invoke, doing nothing if onError is null.
 */
package com.calrivik.android.data.repository

class CampaignProductsThrowableHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val exception: Throwable
) {
    fun invoke() {
        onError?.invoke(exception)
    }
}
