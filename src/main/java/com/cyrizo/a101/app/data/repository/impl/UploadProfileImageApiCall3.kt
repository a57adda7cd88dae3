/*
 * Cancels the Job in the calling coroutine's context and ignores the collector and the cause it is
 * given, so no state is emitted.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.profile.UploadProfileImageResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

class UploadProfileImageApiCall3 {
    suspend fun invoke(FlowCollector: FlowCollector<State<UploadProfileImageResponse>>, cause: Throwable?) {
        coroutineContext.cancel()
    }
}
