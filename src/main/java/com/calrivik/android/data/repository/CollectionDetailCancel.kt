package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.CollectionOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Zero-argument callback that closes the collection detail producer by cancelling its scope, which
 * ends the flow that reads from it.
 */
internal class CollectionDetailCancel(private val scope: ProducerScope<Resource<RioResponse<CollectionOutput>>>) :
    Function0<Unit> {
    override operator fun invoke() {
        // Once the scope is cancelled, further calls change nothing.
        scope.cancel()
    }
}
