/*
 * Turns the approval flag into a request and passes on every state from the repository's
 * change-user call.
 */
package com.cyrizo.a101.app.domain.usecase.profile

import com.cyrizo.a101.app.data.model.AccountResponse
import com.cyrizo.a101.app.data.model.ChangeUserToHadiUserRequest
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ChangeUserToHadiUserUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    operator fun invoke(isTomApprovalChecked: Boolean): Flow<State<AccountResponse?>> =
        flow {
            val request = ChangeUserToHadiUserRequest(
                isTomApprovalChecked
            )
            emitAll(accountRepository.changeUserToHadiUser(request))
        }
}
