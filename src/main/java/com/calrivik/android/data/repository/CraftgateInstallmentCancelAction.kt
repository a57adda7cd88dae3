/*
 * Exposes cancellation of an installment-validation producer as a plain function value that takes
 * no arguments.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CraftgateValidateInstallmentResponse

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

class CraftgateInstallmentCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<CraftgateValidateInstallmentResponse>>>,
) : () -> Unit {

    override fun invoke() {
        // Cancels the whole producer scope, so nothing more is sent to its channel.
        scope.cancel()
    }
}
