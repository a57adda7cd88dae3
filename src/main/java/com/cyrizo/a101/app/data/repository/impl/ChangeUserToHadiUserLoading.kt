/*
 * Sends one State.loading(true) to a collector of nullable AccountResponse states, suspending
 * until it is handled.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<State<AccountResponse?>>.emitChangeUserToHadiUserLoading() {
    emit(State.loading(true))
}
