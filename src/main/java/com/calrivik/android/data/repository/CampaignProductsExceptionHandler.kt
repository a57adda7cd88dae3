/*
 * Delivers the stored exception to onError on invoke, doing nothing if onError is null.
 */
package com.calrivik.android.data.repository

class CampaignProductsExceptionHandler(
    private val onError: ((Exception) -> Unit)?,
    private val exception: Exception
) {
    fun invoke() {
        onError?.invoke(exception)
    }
}
