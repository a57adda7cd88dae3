/*
 * Success callback for a request returning FAQOutput. It copies the headers, the code and the
 * already-parsed body of the success response into a RioResponse. It then hands that RioResponse,
 * with producer, to ResponseHelper.sendSuccess.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.local.model.ResponseHelper
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FAQOutput
import com.selradex.rio.cloud.RioCloudSuccessResponse
import kotlinx.coroutines.channels.ProducerScope

/** Repository successHandler: Rio başarı yanıtını RioResponse olarak kanala gönderir. */
internal class FaqSuccessHandler2(
    private val producer: ProducerScope<Resource<RioResponse<FAQOutput>>>
) : (RioCloudSuccessResponse<FAQOutput>) -> Unit {
    override fun invoke(res: RioCloudSuccessResponse<FAQOutput>) {
        ResponseHelper.sendSuccess(RioResponse(res.headers, res.code, res.body), producer)
    }
}
