/*
 * Adapts cancelling a producer scope into a no-argument callback, so invoking it cancels the flow
 * that emits SetItemsOutput resources.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.SetItemsOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class UpdateCancelAction(private val callbackScope: ProducerScope<Resource<RioResponse<SetItemsOutput>>>):()->Unit{
    override fun invoke() {
        callbackScope.cancel()
    }
}
