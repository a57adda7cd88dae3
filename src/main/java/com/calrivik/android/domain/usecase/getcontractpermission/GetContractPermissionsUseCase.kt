/*
 * Maps the repository's contract-permission resource flow to GetContractPermissionsState, one
 * state per emission. Success yields three channel flags, Fail keeps the friendly title and
 * message, and Error passes the resource's message on as the throwable. Each invoke call calls
 * getContractPermissions again.
 */
package com.calrivik.android.domain.usecase.getcontractpermission

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.GetContractPermissionsOutput
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class GetContractPermissionsUseCase @Inject constructor(
    val rioRepository: RioRepository,
) {
    operator fun invoke(): Flow<GetContractPermissionsState> {
        val contractPermissions: Flow<Resource<RioResponse<GetContractPermissionsOutput>>> =
            rioRepository.getContractPermissions()
        return contractPermissions.map {
            // The when is the lambda's result, so it must cover every Resource subtype; a new
            // subtype needs a branch here.
            when (it) {
                is Resource.Success -> GetContractPermissionsState.Success(
                    isEmailEnabled = it.data?.body?.permissions?.email ?: false,
                    isSmsEnabled = it.data?.body?.permissions?.sms ?: false,
                    isNotificationEnabled = it.data?.body?.permissions?.notification ?: false,
                )
                is Resource.Fail -> GetContractPermissionsState.Fail(
                    title = it.data?.body?.friendlyMessage?.title,
                    message = it.data?.body?.friendlyMessage?.message,
                )
                is Resource.Error -> GetContractPermissionsState.Error(it.message)
            }
        }
    }

    sealed interface GetContractPermissionsState {
        /**
         * A null anywhere in data, body or permissions reads as false, so a success without a
         * permissions object shows all three channels off.
         */
        data class Success(val isEmailEnabled: Boolean, val isSmsEnabled: Boolean, val isNotificationEnabled: Boolean) :
            GetContractPermissionsState
        /**
         * Either field is null when the body or its friendly message is missing.
         */
        data class Fail(val title: String?, val message: String?) : GetContractPermissionsState
        data class Error(val throwable: Throwable?) : GetContractPermissionsState
    }
}
