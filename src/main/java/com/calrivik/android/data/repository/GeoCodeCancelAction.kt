/*
 * Cancels the producer scope behind a geocode resource stream when invoked.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GeoCodeOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class GeoCodeCancelAction(
    private val scope: ProducerScope<Resource<RioResponse<GeoCodeOutput>>>
) : () -> Unit {
    override fun invoke() {
        // Cancelling the scope stops its producer coroutine and closes its channel.
        scope.cancel()
    }
}
