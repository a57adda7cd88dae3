/*
 * Converts the given address to its data store model, saves it through the repository and then
 * emits a single Success state. The flow stays open after that until its collector stops.
 */
package com.calrivik.android.domain.usecase.saveselectedaddress

import com.calrivik.android.data.mapper.toAddressOutputDataStoreModel
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SaveSelectedAddressUseCaseImpl @Inject constructor(
    private val rioRepository: RioRepository
): SaveSelectedAddressUseCase {
    override fun invoke(addressOutput: AddressOutput): Flow<SaveSelectedAddressState> = callbackFlow {
        val addressModel = addressOutput.toAddressOutputDataStoreModel()
        rioRepository.saveSelectedAddress(addressOutputDataStoreModel = addressModel)
        // Success is sent only after the save call returns. If that call throws, the flow fails
        // instead and never emits Success.
        trySend(SaveSelectedAddressState.Success)
        awaitClose {
            cancel()
        }
    }

    sealed class SaveSelectedAddressState {
        data object Success: SaveSelectedAddressState()
    }
}
