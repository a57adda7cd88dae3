/*
 * Cancels the given producer scope when invoked, which closes the channel it feeds and cancels its
 * running child coroutines.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.AgreementPolicy
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class AgreementPolicyCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<AgreementPolicy?>>>
) : () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
