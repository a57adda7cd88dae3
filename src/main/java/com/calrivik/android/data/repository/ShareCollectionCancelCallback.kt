/*
 * Adapts a producer scope into a no-argument function whose call cancels that scope, stopping
 * emission of share-collection resources.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.ShareCollectionOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class ShareCollectionCancelCallback(
    private val scope: ProducerScope<Resource<RioResponse<ShareCollectionOutput>>>
) : () -> Unit {

    override fun invoke() {
        // Cancelling the scope also closes its channel for collectors.
        scope.cancel()
    }
}
