/*
 * Starts the campaign items call in a coroutine on the IO dispatcher within the receiver scope.
 */
package com.calrivik.android.data.repository

import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import retrofit2.Response
import java.lang.reflect.Type

internal fun CoroutineScope.launchCampaignItemsCall(
    callOptions: RioCallMethodOptions,
    cloudObject: RioCloudObject,
    onError: ((Throwable?) -> Unit)?,
    onSuccess: ((response: Response<out Any?>, type: Type, successBody: String?) -> Unit)?
) {
    // The Deferred is dropped, so outcomes reach the caller only through the callbacks.
    async(Dispatchers.IO) {
        retryCampaignItemsCall(callOptions, cloudObject, onError, onSuccess)
    }
}
