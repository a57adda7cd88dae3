/*
 * Wraps a successful GetMasterPassToken response in a RioResponse and hands it to
 * ResponseHelper.sendSuccess for the given producer scope. It uses the same channel element type
 * that MasterPassTokenErrorCallback sends on.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetMasterPassTokenOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/**
 * GetMasterPassToken başarı callback'ini işleyen sınıf.
 *
 * Başarılı yanıtı [RioResponse]'a sarar, [ResponseHelper.sendSuccess] ile coroutine scope'a gönderir.
 */
class MasterPassTokenSuccessCallback(private val scope: ProducerScope<Resource<RioResponse<GetMasterPassTokenOutput>>>) :
    (RioCloudSuccessResponse<GetMasterPassTokenOutput>) -> Unit {

    override fun invoke(response: RioCloudSuccessResponse<GetMasterPassTokenOutput>) {
        // The body is passed through already typed, so unlike the error path there is no parsing
        // step that could throw here.
        ResponseHelper.sendSuccess(RioResponse(response.headers, response.code, response.body), scope)
    }
}
