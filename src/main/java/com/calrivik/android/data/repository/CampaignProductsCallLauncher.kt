/*
 * Starts the campaign-products cloud call in the background. Each run launches a new retry loop on
 * Dispatchers.IO in the caller's scope, so results arrive only through the onError and onSuccess
 * callbacks.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.output.CampaignProductsOutput
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class CampaignProductsCallLauncher(
    private val callOptions: RioCallMethodOptions,
    private val cloudObject: RioCloudObject,
    private val onError: ((Any?) -> Unit)?,
    private val onSuccess: ((RioCloudSuccessResponse<CampaignProductsOutput>) -> Unit)?,
) {
    fun run(scope: CoroutineScope) {
        // The returned Deferred is discarded and nothing awaits it.
        scope.async(Dispatchers.IO) {
            CampaignProductsCallRetry(callOptions, cloudObject, onError, onSuccess).run()
        }
    }
}
