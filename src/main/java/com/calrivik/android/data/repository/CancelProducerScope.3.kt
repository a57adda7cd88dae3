package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.RemoveAddressOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Cancel için producer scope wrapper
 */
internal class CancelProducerScope(
    private val scope: ProducerScope<Resource<RioResponse<RemoveAddressOutput>>>
) : () -> Unit {
    /**
     * Cancels the whole producer coroutine, so nothing further is emitted on its channel.
     */
    override fun invoke() {
        scope.cancel()
    }
}
