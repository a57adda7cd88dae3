/*
 * Builds a read-status request for five fixed policies from the full and accepted lists, sends it
 * through the repository, and maps each emitted Resource to a SetAgreementReadState. Fail and
 * Success carry no detail; only Error keeps the throwable.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.data.remote.model.output.superapp.SetAgreementReadRequest
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SetAgreementReadUseCase @Inject constructor(private val rioRepository: RioRepository) {

    operator fun invoke(allList: List<PolicyItem>?, acceptedList: List<PolicyItem>?): Flow<Any> {
        // null when the item is not listed at all, otherwise whether it was accepted
        val getPolicyValue: (PolicyItem) -> Boolean? = { value ->
            allList?.run {
                // A null allList or a null acceptedList also yields null, so these cases are
                // indistinguishable from an unlisted item. For example, an item in both lists
                // gives true, and an item only in allList with a non-null acceptedList gives
                // false.
                if (allList.contains(value)) {
                    acceptedList?.run {
                        acceptedList.contains(value)
                    }
                } else {
                    null
                }
            }
        }

        // Arguments are positional, so their order must match the SetAgreementReadRequest
        // constructor parameters.
        val request = SetAgreementReadRequest(
            getPolicyValue(PolicyItem.MembershipAgreement),
            getPolicyValue(PolicyItem.ClarificationAgreement),
            getPolicyValue(PolicyItem.CommunicationExplicitConsentAgreement),
            getPolicyValue(PolicyItem.ExplicitConsentAgreement),
            getPolicyValue(PolicyItem.TomPayClarificationAgreement)
        )

        return rioRepository.setAgreementsRead(request).map {
            val result: SetAgreementReadState = when (it) {
                is Resource.Success -> {
                    SetAgreementReadState.Success
                }
                is Resource.Error -> {
                    SetAgreementReadState.Error(it.message)
                }
                is Resource.Fail -> {
                    // Any body returned with the failure is dropped here.
                    SetAgreementReadState.Fail
                }
            }

            result
        }
    }

    sealed class SetAgreementReadState {
        data object Success : SetAgreementReadState()
        data class Error(val throwable: Throwable?) : SetAgreementReadState()
        data object Fail : SetAgreementReadState()
    }
}
