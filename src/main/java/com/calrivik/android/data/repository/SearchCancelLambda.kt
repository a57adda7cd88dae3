/*
 * Cancels the given search producer scope when invoked, stopping the coroutine behind it; being
 * private, it is usable only within this file.
 */
package com.calrivik.android.data.repository

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetSearchOutput

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.ProducerScope

private class SearchCancelLambda(
    private val scope: ProducerScope<Resource<RioResponse<GetSearchOutput>>>
) : () -> Unit {
    override fun invoke() {
        scope.cancel()
    }
}
