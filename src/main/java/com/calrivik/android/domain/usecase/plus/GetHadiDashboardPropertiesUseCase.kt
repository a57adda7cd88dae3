/*
 * Turns the repository's dashboard-properties stream into HadiDashboardPropertiesState values for
 * its collector. invoke collects the repository flow inside a callbackFlow and sends one state per
 * Error, Fail or Success resource; any other Resource value sends nothing. Exceptions become Error
 * states instead of reaching the collector.
 */
package com.calrivik.android.domain.usecase.plus

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.plus.HadiDashboardPropertiesResponse
import com.calrivik.android.domain.repository.plus.hadi.HadiRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetHadiDashboardPropertiesUseCase @Inject constructor(
    private val hadiRepository: HadiRepository
) {

    /**
     * Success carries the whole response, Fail only its friendly message, and Error a throwable.
     */
    sealed class HadiDashboardPropertiesState {
        data class Success(val properties: HadiDashboardPropertiesResponse?) : HadiDashboardPropertiesState()

        data class Fail(val friendlyMessage: FriendlyMessage?) : HadiDashboardPropertiesState()

        data class Error(val throwable: Throwable?) : HadiDashboardPropertiesState()
    }

    operator fun invoke(token: String? = null): Flow<HadiDashboardPropertiesState> = callbackFlow {
        try {
            hadiRepository.getHadiDashboardProperties(token).collect {
                if (it is Resource.Error) {
                    // The resource's message is passed on as the throwable.
                    trySend(HadiDashboardPropertiesState.Error(it.message))
                } else if (it is Resource.Fail) {
                    trySend(HadiDashboardPropertiesState.Fail(it.data?.friendlyMessage))
                } else if (it is Resource.Success) {
                    try {
                        // A success without payload is reported as a failure
                        if (it.data?.payload.isNotNull())
                            trySend(HadiDashboardPropertiesState.Success(it.data))
                        else
                            trySend(HadiDashboardPropertiesState.Fail(it.data?.friendlyMessage))
                    } catch (e: Exception) {
                        // Catches exceptions raised while reading the successful response.
                        trySend(HadiDashboardPropertiesState.Error(e))
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the repository flow end up here, and execution still reaches
            // awaitClose.
            trySend(HadiDashboardPropertiesState.Error(e))
        }

        // Nothing calls close, so the flow stays open after the repository flow finishes and ends
        // only when the collector cancels it.
        awaitClose { this.cancel() }
    }
}
