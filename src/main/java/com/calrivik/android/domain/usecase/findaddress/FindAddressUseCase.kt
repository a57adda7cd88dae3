/*
 * Contract for an address lookup by optional city, district and neighborhood, returned as a flow
 * of states.
 */
package com.calrivik.android.domain.usecase.findaddress

import kotlinx.coroutines.flow.Flow

interface FindAddressUseCase {
    operator fun invoke(
        city: String?,
        district: String?,
        neighborhood: String?
    ): Flow<FindAddressUseCaseImpl.FindAddressState>
}
