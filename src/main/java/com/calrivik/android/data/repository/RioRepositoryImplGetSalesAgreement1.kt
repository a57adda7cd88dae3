/*
 * Fetches a sales agreement through a Rio cloud call and sends the outcome into this producer
 * scope. isEOrder picks the e-order client or the sales-agreement client for orderId. The call is
 * a GET to "getSalesAgreement" with the session user id. It runs on the client's existing cloud
 * object, or on one loaded first with header options. Success and error callbacks both reach the
 * same scope through ResponseHelper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CMSContentTypeOutput
import com.calrivik.android.data.util.Session
import com.selradex.rio.cloud.RioCallMethodOptions
import com.selradex.rio.cloud.RioCloudObject
import com.selradex.rio.util.RioHttpMethod
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal suspend fun ProducerScope<Resource<RioResponse<CMSContentTypeOutput>>>.getSalesAgreementFlow(
    isEOrder: Boolean,
    repository: RioRepositoryImpl,
    orderId: String
) {
    val client = if (isEOrder) {
        repository.getEOrderClient(orderId)
    } else {
        repository.getSalesAgreementClient(orderId)
    }

    val options = RioCallMethodOptions(
        "getSalesAgreement",
        RioHttpMethod.GET,
        mapOf(
            "userId" to Session.userId
        )
    )

    // The property is read once into a local so the null check can smart-cast it.
    val cloudObject: RioCloudObject? = client.cloudObject
    if (cloudObject != null) {
        cloudObject.call<CMSContentTypeOutput>(
            options,
            onSuccess = { ResponseHelper.sendSuccess(RioResponse(it.headers, it.code, it.body), this) },
            onError = { ResponseHelper.sendThrowableError(it, this) }
        )
    } else {
        // No cloud object yet: fetch one first, then make the call on it
        client.rio.getCloudObject(
            ResponseHelper.getHeaderCloudOptions(client),
            onSuccess = { loadedObject ->
                loadedObject.call<CMSContentTypeOutput>(
                    options,
                    onSuccess = { ResponseHelper.sendSuccess(RioResponse(it.headers, it.code, it.body), this@getSalesAgreementFlow) },
                    onError = { ResponseHelper.sendThrowableError(it, this@getSalesAgreementFlow) }
                )
            },
            onError = { ResponseHelper.sendThrowableError(it, this@getSalesAgreementFlow) }
        )
    }

    // Keeps the producer alive until the channel closes, so late callbacks can still send; closing
    // then cancels the scope.
    awaitClose { cancel() }
}
