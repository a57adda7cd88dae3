/*
 * Declares a callable use case that exposes address lists as a flow.
 */
package com.calrivik.android.domain.usecase.getaddresses

import com.calrivik.android.data.remote.model.output.AddressOutput
import kotlinx.coroutines.flow.Flow

interface GetAddressesUseCase {
    operator fun invoke(): Flow<List<AddressOutput>>
}
