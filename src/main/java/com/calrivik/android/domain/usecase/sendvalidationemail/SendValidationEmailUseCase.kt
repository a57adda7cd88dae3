/*
 * Declares the contract for requesting a validation email as a flow of states.
 */
package com.calrivik.android.domain.usecase.sendvalidationemail

import kotlinx.coroutines.flow.Flow

interface SendValidationEmailUseCase {
    operator fun invoke(): Flow<SendValidationEmailUseCaseImpl.SendValidationEmailState>
}
