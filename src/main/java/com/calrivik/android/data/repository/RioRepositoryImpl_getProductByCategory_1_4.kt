/*
 * Invoking this function cancels the given producer scope, which ends the flow it is producing.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetProductsByCategoryOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImpl_getProductByCategory_1_4(
    private val callbackFlowScope: ProducerScope<Resource<RioResponse<GetProductsByCategoryOutput>>>
) : () -> Unit {

    override fun invoke() {
        callbackFlowScope.cancel()
    }
}
