/*
 * Maps the repository's general-info stream into a small sealed state that callers can consume.
 * Each emitted Resource becomes exactly one state, in the same order. Success pulls five agreement
 * flags out of the nested response body, Error carries the resource's message, and Fail carries
 * the friendly title and message.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetGeneralInfoUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    operator fun invoke(): Flow<GeneralInfoState> {
        return rioRepository.getGeneralInfo().map { result ->
            when (result) {
                is Resource.Success -> {
                    // Each flag stays nullable. A missing data, body or agreementsToBeDisplayed
                    // gives null for all five flags rather than false, so callers must handle null
                    // on its own.
                    GeneralInfoState.Success(
                        membershipAgreement = result.data?.body?.agreementsToBeDisplayed?.membershipAgreement,
                        clarificationAgreement = result.data?.body?.agreementsToBeDisplayed?.clarificationAgreement,
                        communicationExplicitConsentAgreement = result.data?.body?.agreementsToBeDisplayed
                            ?.communicationExplicitConsentAgreement,
                        explicitConsentAgreement = result.data?.body?.agreementsToBeDisplayed
                            ?.explicitConsentAgreement,
                        tomPayClarificationAgreement = result.data?.body?.agreementsToBeDisplayed
                            ?.tomPayClarificationAgreement
                    )
                }

                is Resource.Error -> {
                    // The resource's message field is passed as the throwable, so this state holds
                    // whatever that field carries, null included.
                    GeneralInfoState.Error(
                        throwable = result.message
                    )
                }

                is Resource.Fail -> {
                    // Both fields come from the body's friendlyMessage. If any link in that chain
                    // is absent, title and message are null.
                    GeneralInfoState.Fail(
                        title = result.data?.body?.friendlyMessage?.title,
                        message = result.data?.body?.friendlyMessage?.message
                    )
                }
            }
        }
    }

    sealed class GeneralInfoState {
        data class Success(
            val membershipAgreement: Boolean?,
            val clarificationAgreement: Boolean?,
            val communicationExplicitConsentAgreement: Boolean?,
            val explicitConsentAgreement: Boolean?,
            val tomPayClarificationAgreement: Boolean?
        ) : GeneralInfoState()

        data class Error(
            val throwable: Throwable?
        ) : GeneralInfoState()

        data class Fail(
            val title: String?,
            val message: String?
        ) : GeneralInfoState()
    }
}
