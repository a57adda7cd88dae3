/*
 * Fetches the refund agreement text and maps each repository Resource into a
 * GetOnlineOrderCancelPolicyState for the caller. invoke asks the repository for the policy under
 * a fixed key and converts every emission. Error keeps the throwable and Fail keeps the friendly
 * title and message. Success must have a body to carry a title and content.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetOnlineOrderReturnPolicyUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    operator fun invoke(): Flow<GetOnlineOrderCancelPolicyState> {
        // The key is fixed, so this use case only ever requests that one agreement.
        return rioRepository.getAgreementPolicy("refundAgreement").map {
            when (it) {
                is Resource.Error -> {
                    GetOnlineOrderCancelPolicyState.Error(it.message)
                }

                is Resource.Fail -> {
                    // Title and message are null when the body or its friendlyMessage is absent.
                    GetOnlineOrderCancelPolicyState.Fail(
                        it.data?.body?.friendlyMessage?.title,
                        it.data?.body?.friendlyMessage?.message
                    )
                }

                is Resource.Success -> {
                    // A Success without a body is reported as Fail. Its title and message are then
                    // always null, as there is no body to read them from.
                    if (it.data?.body != null) {
                        // The null check above lets the body be read directly here. A missing
                        // title becomes "", while content is passed through as it is.
                        GetOnlineOrderCancelPolicyState.Success(
                            it.data.body.title ?: "", it.data.body.content
                        )
                    } else {
                        GetOnlineOrderCancelPolicyState.Fail(
                            null,
                            null
                        )
                    }

                }
            }
        }
    }

    sealed class GetOnlineOrderCancelPolicyState {
        class Error(val throwable: Throwable?) : GetOnlineOrderCancelPolicyState()
        class Fail(val title: String?, val message: String?) : GetOnlineOrderCancelPolicyState()
        class Success(val title: String, val content: String) : GetOnlineOrderCancelPolicyState()
    }
}
