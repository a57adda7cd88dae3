/*
 * Contract for a use case that answers with a flow of Boolean values.
 */
package com.calrivik.android.domain.usecase.islastaddress

import kotlinx.coroutines.flow.Flow

interface IsLastAddressUseCase {

    operator fun invoke(): Flow<Boolean>
}
