/*
 * Wraps a producer scope as a no-argument function whose call cancels that scope, which ends the
 * producer coroutine that emits autocomplete results.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.AutoCompleteOutput
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

/**
 * This cancels the current scope!
 */
internal class AutoCompleteCanceller constructor(private val scope: ProducerScope<Resource<RioResponse<AutoCompleteOutput>>>) :
    () -> Unit {

    /**
     * Calling the object does the same as calling cancelScope directly.
     */
    override operator fun invoke() {
        cancelScope()
    }

    fun cancelScope() = scope.cancel()
}
