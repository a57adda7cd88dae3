/*
 * Re-exposes the repository's last-order address state as a flow that forwards only real, non-null
 * addresses.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class GetLastOrderAddressUseCase @Inject constructor(
    val rioRepository: RioRepository
) {

    operator fun invoke(): Flow<AddressOutput> {
        return callbackFlow {
            // collect suspends until the source flow completes, so awaitClose below is reached
            // only after that.
            rioRepository.lastOrderAddressStateFlow.collect {
                // "-1" marks a placeholder address that is not forwarded
                if (it != null && it.addressId != "-1") {
                    // trySend does not suspend; a value is dropped if the channel is full or
                    // closed.
                    trySend(it)
                }
            }
            awaitClose {
                this.cancel()
            }
        }
    }
}
