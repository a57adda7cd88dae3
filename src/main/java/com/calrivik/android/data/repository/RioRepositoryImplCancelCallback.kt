/*
 * Returns a callback that cancels the given producer scope, stopping the flow it emits into.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AddCourierNoteOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * Building the lambda cancels nothing; only calling it does.
 */
private fun cancelCallbackFlow(producerScope: ProducerScope<Resource<RioResponse<AddCourierNoteOutput>>>) : () -> Unit = {
    producerScope.cancel()
}
