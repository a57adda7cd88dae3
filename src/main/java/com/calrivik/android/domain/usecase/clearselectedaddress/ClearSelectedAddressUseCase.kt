/*
 * Contract for clearing the selected address, returned as a flow of ClearSelectedAddressState
 * values.
 */
package com.calrivik.android.domain.usecase.clearselectedaddress

import kotlinx.coroutines.flow.Flow

interface ClearSelectedAddressUseCase {
    operator fun invoke(): Flow<ClearSelectedAddressUseCaseImpl.ClearSelectedAddressState>
}
