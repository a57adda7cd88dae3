/*
 * Contract for sending email, SMS and notification consent flags and observing the result as a
 * flow of states.
 */
package com.calrivik.android.domain.usecase.setcontractpermissions

import kotlinx.coroutines.flow.Flow

interface SetContractPermissionsUseCase {
    operator fun invoke(
        email: Boolean,
        sms: Boolean,
        notification: Boolean
    ): Flow<SetContractPermissionsUseCaseImpl.SetContractPermissionsState>
}
