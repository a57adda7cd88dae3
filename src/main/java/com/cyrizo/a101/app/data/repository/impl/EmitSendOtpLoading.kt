/*
 * Emits State.loading(true) into an OtpValidationResponse state collector, a progress signal that
 * carries no response data.
 */
package com.cyrizo.a101.app.data.repository.impl

import com.cyrizo.a101.app.data.model.OtpValidationResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<OtpValidationResponse>>.emitSendOtpLoading() {
    emit(State.loading(true))
}
