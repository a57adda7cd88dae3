/*
 * Turns the call's success callback into a channel send: the response's headers, code and body are
 * copied into a RioResponse and passed with the producer scope to the success helper.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ListProductsBySkuListOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/** listProductsBySku('success') callback'i – non-suspend, yanıtı RioResponse olarak kanala gönderir. */
internal class ListProductsBySkuSuccessCallback(
    private val producerScope: ProducerScope<Resource<RioResponse<ListProductsBySkuListOutput?>>>,
) : Function1<RioCloudSuccessResponse<ListProductsBySkuListOutput>, Unit> {

    override fun invoke(res: RioCloudSuccessResponse<ListProductsBySkuListOutput>) {
        // The launcher invokes this inside withContext on the main dispatcher, and the call does
        // not suspend.
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), producerScope)
    }
}
