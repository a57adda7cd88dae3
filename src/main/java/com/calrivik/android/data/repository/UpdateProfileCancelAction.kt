/*
 * Wraps a producer scope in a no-argument function whose call cancels that scope, which stops its
 * coroutine and the channel it feeds.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.UpdateProfileOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class UpdateProfileCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<UpdateProfileOutput>>>
) : () -> Unit {
    override fun invoke() = cancelScope()

    fun cancelScope() {
        scope.cancel()
    }
}
