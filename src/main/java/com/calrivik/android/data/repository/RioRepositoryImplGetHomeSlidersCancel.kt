/*
 * Zero-argument callback that cancels the producer scope for the home sliders result, which stops
 * its coroutine and closes the channel it sends Resource values on.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetHomeSlidersPageOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

internal class RioRepositoryImplGetHomeSlidersCancel(
    private val scope: ProducerScope<Resource<RioResponse<GetHomeSlidersPageOutput>>>
) : Function0<Unit> {
    override fun invoke() {
        cancelScope()
    }

    private fun cancelScope() {
        scope.cancel()
    }
}
