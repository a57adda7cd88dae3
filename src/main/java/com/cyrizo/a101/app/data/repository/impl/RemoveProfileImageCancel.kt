/*
 * Cancels the Job of the coroutine collecting a remove-profile-image state flow, so later
 * suspending calls there throw CancellationException.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.profile.RemoveProfileImageResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

internal suspend fun FlowCollector<State<RemoveProfileImageResponse>>.cancelOnFailure(
    e: Throwable?
) {
    coroutineContext.cancel()
}
