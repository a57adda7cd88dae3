/*
 * Signs the user out through the repository, then clears the stored plus token and the session
 * without waiting for sign-out to finish; the flow stays open until its collector cancels it.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.domain.repository.RioRepository
import com.cyrizo.a101.app.integration.SessionManager
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class UserSignOutUseCase @Inject constructor(
    val rioRepository: RioRepository,
    private val dataStoreHelper: DataStoreHelper,
    private val sessionManager: SessionManager
) {

    operator fun invoke(): Flow<UserSignOutState> = callbackFlow {
        // Success is sent only when this callback runs, and both of its arguments are ignored.
        rioRepository.signOut { _, _ ->
            trySend(UserSignOutState.Success)
        }
        dataStoreHelper.savePlusToken(null)
        sessionManager.clearSession()
        awaitClose {
            cancel()
        }
    }

    sealed class UserSignOutState {
        data object Success : UserSignOutState()
    }
}
