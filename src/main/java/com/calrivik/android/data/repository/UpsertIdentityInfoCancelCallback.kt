/*
 * Wraps a no-argument callback that, when invoked, cancels the producer scope feeding a flow of
 * identity-info insurance responses, which ends that flow's producer.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.superapp.UpsertIdentityInfoForInsuranceResponse
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class UpsertIdentityInfoCancelCallback(
    private val flowScope: ProducerScope<Resource<RioResponse<UpsertIdentityInfoForInsuranceResponse>>>
) : Function0<Unit> {

    override fun invoke() {
        flowScope.cancel()
    }
}
