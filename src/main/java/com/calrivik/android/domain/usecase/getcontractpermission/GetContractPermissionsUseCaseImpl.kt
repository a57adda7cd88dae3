/*
 * Turns the repository's contract-permission stream into UI-facing states by mapping each emitted
 * Resource one-to-one into Error, Fail or Success. Collectors therefore never see the raw response
 * shape. Each invoke call returns the repository's flow with this mapping attached, and nothing is
 * cached here.
 */
package com.calrivik.android.domain.usecase.getcontractpermission

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetContractPermissionsUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository,
) : GetContractPermissionsUseCase {

    override fun invoke(): Flow<GetContractPermissionsState> =
        rioRepository.getContractPermissions().map {
            // A Success with a missing body or permission field reads as false, so an absent
            // payload shows every channel as off rather than as an error.
            when (it) {
                is Resource.Error -> GetContractPermissionsState.Error(
                    it.message
                )

                is Resource.Fail -> GetContractPermissionsState.Fail(
                    it.data?.body?.friendlyMessage?.title,
                    it.data?.body?.friendlyMessage?.message,
                )

                is Resource.Success -> GetContractPermissionsState.Success(
                    email = it.data?.body?.permissions?.email ?: false,
                    sms = it.data?.body?.permissions?.sms ?: false,
                    notification = it.data?.body?.permissions?.notification ?: false,
                )
            }
        }

    sealed class GetContractPermissionsState {
        class Error(val throwable: Throwable?) : GetContractPermissionsState()

        /**
         * Title and message come from the failure response's friendly message, and either may be
         * null.
         */
        class Fail(val title: String?, val message: String?) : GetContractPermissionsState()

        class Success(
            val email: Boolean,
            val sms: Boolean,
            val notification: Boolean,
        ) : GetContractPermissionsState()
    }
}
