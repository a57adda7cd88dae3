/*
 * Fetches the legal text through the repository and forwards each state it emits, without mapping.
 */
package com.cyrizo.a101.app.domain.usecase.returnhadi

import com.cyrizo.a101.app.data.model.HadiLegalTextResponse
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class HandleHadiLegalTextUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    /**
     * Calling invoke alone makes no request; the fetch starts when the returned flow is collected.
     */
    operator fun invoke(): Flow<State<HadiLegalTextResponse?>> = flow {
        emitAll(accountRepository.getHadiLegalText())
    }
}
