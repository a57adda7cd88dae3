/*
 * Declares the contract for saving a chosen address, with the result delivered as a flow of
 * states.
 */
package com.calrivik.android.domain.usecase.saveselectedaddress

import com.calrivik.android.data.remote.model.output.AddressOutput
import kotlinx.coroutines.flow.Flow

interface SaveSelectedAddressUseCase {
    operator fun invoke(addressOutput: AddressOutput): Flow<SaveSelectedAddressUseCaseImpl.SaveSelectedAddressState>
}
