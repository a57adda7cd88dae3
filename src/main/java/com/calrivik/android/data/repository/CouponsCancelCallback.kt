/*
 * Cancels the coupons producer scope when invoked as a no-argument callback, which cancels its
 * coroutine and channel.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetCouponsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class CouponsCancelCallback(
    private val couponsScope: ProducerScope<Resource<RioResponse<GetCouponsOutput>>>,
) : Function0<Unit> {

    override fun invoke() {
        cancelScope()
    }

    private fun cancelScope() {
        // Cancelling an already cancelled scope has no further effect, so repeated calls are
        // harmless.
        couponsScope.cancel()
    }
}
