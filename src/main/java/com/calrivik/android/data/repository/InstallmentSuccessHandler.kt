/*
 * Turns a successful Rio cloud response carrying an installment list into a RioResponse and sends
 * it on the channel as Resource.Success.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.common.extensions.gson
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.GetInstallmentResponse
import com.google.gson.reflect.TypeToken
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

private class InstallmentSuccessHandler(
    private val channel: ProducerScope<Any?>,
) : (RioCloudSuccessResponse<List<GetInstallmentResponse>>) -> Unit {
    /**
     * The TypeToken lets Gson rebuild each body element as a GetInstallmentResponse rather than a
     * generic map, and the result is a new deserialized object.
     */
    override fun invoke(res: RioCloudSuccessResponse<List<GetInstallmentResponse>>) {
        // Round-trip through JSON to convert the raw response into the typed model
        val response =
            gson.fromJson<RioResponse<List<GetInstallmentResponse>>>(
                gson.toJson(RioResponse(headers = res.headers, code = res.code, body = res.body)),
                object : TypeToken<RioResponse<List<GetInstallmentResponse>>>() {}.type,
            )
        // trySend does not suspend; if the channel cannot accept the value, the returned failure
        // is ignored and the value is dropped.
        channel.trySend(Resource.Success(response))
    }
}
