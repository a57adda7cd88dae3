/*
 * Cancels the given producer scope when invoked, ending its producer coroutine and closing the
 * channel that receives FindAddressOutput resources.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.FindAddressOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class FindAddressCancelLambda(
    private val scope: ProducerScope<Resource<RioResponse<FindAddressOutput>>>,
) : () -> Unit {

    override fun invoke() {
        scope.cancel()
    }
}
