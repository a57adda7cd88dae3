/*
 * Cancels the given producer scope when invoked, which ends its coroutine and, with it, the
 * channel carrying the invoice-URL results.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetInvoiceUrlOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImpl_getInvoiceUrl_1_4(
    private val callbackScope: ProducerScope<in Resource<RioResponse<GetInvoiceUrlOutput>>>
) : () -> Unit {

    override fun invoke() {
        callbackScope.cancel()
    }
}
