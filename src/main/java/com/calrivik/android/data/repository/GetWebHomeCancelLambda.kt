/*
 * Cancels the producer scope of a web-home flow when invoked, which stops its producer and ends
 * the flow for collectors.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetWebHome
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class GetWebHomeCancelLambda(
    private val flowScope: ProducerScope<Resource<RioResponse<GetWebHome>>>
) : () -> Unit {
    override fun invoke() {
        flowScope.cancel()
    }
}
