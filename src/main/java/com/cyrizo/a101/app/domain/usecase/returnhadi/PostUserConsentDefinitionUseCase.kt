/*
 * Sends the user's approval or rejection for one consent definition, tagged with the customer id
 * from preferences, and forwards the repository's states unchanged.
 */
package com.cyrizo.a101.app.domain.usecase.returnhadi

import com.cyrizo.a101.app.data.local.preference.PreferenceHelperImp
import com.cyrizo.a101.app.data.model.BaseResponse
import com.cyrizo.a101.app.data.model.ConsentDefinitionRequest
import com.cyrizo.a101.app.data.remote.service.util.State
import com.cyrizo.a101.app.data.repository.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class PostUserConsentDefinitionUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val preferenceHelperImp: PreferenceHelperImp
) {
    operator fun invoke(consentDefinitionId: String, isApproval: Boolean): Flow<State<BaseResponse?>> =
        flow {
            // The customer id is read when the flow is collected, not when invoke is called, so
            // each collection uses the value held at that moment.
            val consentDefinitionRequest = ConsentDefinitionRequest(
                preferenceHelperImp.customerId,
                consentDefinitionId,
                isApproval
            )
            emitAll(accountRepository.postUserConsentDefinition(consentDefinitionRequest))
        }
}
