/*
 * Emits the currently selected address once, taking only the first value of the repository flow.
 * It then keeps the channel open until the collector cancels, so later address changes are never
 * delivered.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class GetSelectedAddressUseCase @Inject constructor(private val rioRepository: RioRepository) {

    operator fun invoke(): Flow<AddressOutput?> {
        return callbackFlow  {
            rioRepository.getSelectedAddress().first().run {
                trySend(this)
            }

            awaitClose {
                cancel()
            }
        }
    }
}
