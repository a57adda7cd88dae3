/*
 * Emits a single loading state, with its flag set to true, into the given collector and then
 * returns without emitting anything else.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.home.UserLoginCountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

class GetUserLoginCountInlinedApiCall2(
) {
    suspend fun invoke(
        collector: FlowCollector<State<UserLoginCountResponse>>
    ) {
        collector.emit(State.loading(true))
    }
}
