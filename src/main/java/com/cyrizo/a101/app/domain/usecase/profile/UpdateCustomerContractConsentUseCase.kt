/*
 * Exposes the repository's contract-consent update as a flow that re-emits its states unchanged.
 */
package com.cyrizo.a101.app.domain.usecase.profile

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class UpdateCustomerContractConsentUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    /**
     * Nothing is sent until the flow is collected, and every collection starts the update again.
     */
    operator fun invoke(): Flow<State<AccountResponse?>> = flow {
        emitAll(accountRepository.updateCustomerContractConsent())
    }
}
