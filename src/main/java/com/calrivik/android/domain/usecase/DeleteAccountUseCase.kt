/*
 * Maps each Resource from the repository's account deletion to a DeleteAccountState. Fail and
 * Success both carry the title and message from the response body's friendlyMessage. Error passes
 * the Resource's message value through as its throwable.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DeleteAccountUseCase @Inject constructor(private val rioRepository: RioRepository) {

    /**
     * The when is used as a value and has no else branch, so every Resource subtype must be
     * listed. A null data, body or friendlyMessage gives a null title or message rather than
     * throwing.
     */
    fun invoke(): Flow<DeleteAccountState> = rioRepository.deleteAccount().map { state ->
        when (state) {
            is Resource.Error -> DeleteAccountState.Error(state.message)
            is Resource.Fail -> DeleteAccountState.Fail(
                state.data?.body?.friendlyMessage?.title,
                state.data?.body?.friendlyMessage?.message
            )

            is Resource.Success -> DeleteAccountState.Success(
                state.data?.body?.friendlyMessage?.title,
                state.data?.body?.friendlyMessage?.message
            )
        }
    }

    sealed class DeleteAccountState {
        class Success(val title: String?, val message: String?) : DeleteAccountState()
        class Fail(val title: String?, val message: String?) : DeleteAccountState()
        class Error(val throwable: Throwable?) : DeleteAccountState()
    }
}
