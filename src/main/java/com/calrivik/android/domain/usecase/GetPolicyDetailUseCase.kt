/*
 * Maps each Resource from the repository's policy-detail flow to a PolicyDetailState: the body
 * content on success, or the friendly title and message on failure. Nothing runs until the
 * returned Flow is collected.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetPolicyDetailUseCase @Inject constructor(private val rioRepository: RioRepository) {

    operator fun invoke(path: String): Flow<PolicyDetailState> = rioRepository.getPolicyDetail(
        path
    ).map {
        when (it) {
            is Resource.Success -> {
                PolicyDetailState.Success(it.data?.body?.content)
            }
            is Resource.Error -> {
                PolicyDetailState.Error(it.message)
            }
            is Resource.Fail -> {
                // Both fields come through safe calls, so a Fail with no body or friendly message
                // carries nulls.
                PolicyDetailState.Fail(it.data?.body?.friendlyMessage?.title,it.data?.body?.friendlyMessage?.message)
            }
        }
    }

    sealed class PolicyDetailState {
        data class Success(val content: String?) : PolicyDetailState()
        data class Error(val throwable: Throwable?) : PolicyDetailState()
        data class Fail(val title: String?,val message: String?) : PolicyDetailState()
    }
}
