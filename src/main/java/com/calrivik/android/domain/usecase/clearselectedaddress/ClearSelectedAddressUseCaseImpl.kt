/*
 * Asks the repository to clear the selected address each time the returned flow is collected. The
 * flow emits nothing and stays open until the collector cancels it.
 */
package com.calrivik.android.domain.usecase.clearselectedaddress

import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ClearSelectedAddressUseCaseImpl @Inject constructor(val rioRepository: RioRepository) :
    ClearSelectedAddressUseCase {
    override operator fun invoke(): Flow<ClearSelectedAddressState> = callbackFlow {
        rioRepository.clearSelectedAddress()
        // callbackFlow must suspend in awaitClose; if the block returned without it, the flow
        // would fail with IllegalStateException.
        awaitClose { cancel() }
    }

    sealed class ClearSelectedAddressState {

    }
}
