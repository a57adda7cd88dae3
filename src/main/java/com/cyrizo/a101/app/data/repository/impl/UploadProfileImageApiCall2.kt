/*
 * Emits a single loading state to the given flow collector and returns once the collector has
 * accepted it.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.profile.UploadProfileImageResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class UploadProfileImageApiCall2 {
    suspend fun invoke(FlowCollector: FlowCollector<State<UploadProfileImageResponse>>) {
        FlowCollector.emit(State.loading(true))
    }
}
