/*
 * Ends a producer of online invoice URL resources: invoking this action cancels its ProducerScope,
 * which stops the producer coroutine and closes that flow's channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.OnlineInvoiceUrlsResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class CancelOnlineInvoiceUrlAction(private val scope: ProducerScope<Resource<RioResponse<OnlineInvoiceUrlsResponse>>>) : Function0<Unit> {

    override fun invoke() {
        scope.cancel()
    }
}
