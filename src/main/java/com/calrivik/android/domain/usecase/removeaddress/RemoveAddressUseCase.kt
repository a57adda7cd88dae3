/*
 * Declares the single entry point that turns an address id into a flow of removal outcomes.
 */
package com.calrivik.android.domain.usecase.removeaddress

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint:standard:max-line-length")
interface RemoveAddressUseCase {
    operator fun invoke(addressId: String): Flow<RemoveAddressUseCaseImpl.RemoveAddressState>
}
