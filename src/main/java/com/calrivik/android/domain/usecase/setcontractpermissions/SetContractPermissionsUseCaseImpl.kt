/*
 * Sends the three consent flags through RioRepository and maps each Resource it emits to exactly
 * one SetContractPermissionsState. Success carries no data, Fail takes display text from the
 * response body, and Error passes on the cause.
 */
package com.calrivik.android.domain.usecase.setcontractpermissions

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SetContractPermissionsUseCaseImpl @Inject constructor(
    val rioRepository: RioRepository
) : SetContractPermissionsUseCase {
    override fun invoke(
        email: Boolean,
        sms: Boolean,
        notification: Boolean
    ): Flow<SetContractPermissionsState> {
        return rioRepository.setContractPermissions(email, sms, notification).map { result ->
            when (result) {
                is Resource.Success -> {
                    SetContractPermissionsState.Success
                }
                is Resource.Fail -> {

                    // Every step is null-safe, so a Fail without data, body or friendly message
                    // gives a null title and message instead of throwing.
                    val title = result.data?.body?.friendlyMessage?.title
                    val message = result.data?.body?.friendlyMessage?.message
                    // popup is true only when the body code equals 5035; if the body is missing,
                    // null is compared with 5035 and the result is false.
                    val unauthorizedPopUp = result.data?.body?.code == 5035
                    SetContractPermissionsState.Fail(title, message, unauthorizedPopUp)
                }
                is Resource.Error -> {
                    SetContractPermissionsState.Error(result.message)
                }
            }
        }
    }

    sealed class SetContractPermissionsState {
        data object Success : SetContractPermissionsState()
        class Fail(val title: String?, val message: String?, val popup: Boolean) :
            SetContractPermissionsState()

        /**
         * Holds the value that Resource.Error exposes as message, which may be null.
         */
        class Error(val throwable: Throwable?) : SetContractPermissionsState()
    }
}
