/*
 * Wraps a successful Rio installment call as Resource.Success on producerScope. The headers, code
 * and body are packed into an untyped RioResponse. That response is serialized with gson and read
 * back through a TypeToken, so the body arrives typed as a list of GetInstallmentResponse.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.common.extensions.gson
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse
import com.google.gson.reflect.TypeToken
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private class InstallmentSuccessCallback(
    private val producerScope: ProducerScope<Resource<*>>
) : (RioCloudSuccessResponse<List<GetInstallmentResponse>>) -> Unit {

    override fun invoke(res: RioCloudSuccessResponse<List<GetInstallmentResponse>>) {
        // trySend returns at once without suspending, and its result is not checked.
        producerScope.trySend(Resource
            .Success(
                gson.fromJson<Any>(
                    gson.toJson(
                        RioResponse<Any?>(
                            res.headers,
                            res.code,
                            res.body,
                        )
                    ),
                    object : TypeToken<RioResponse<List<GetInstallmentResponse>>>() {}.type,
                )
            )
        )
    }
}
