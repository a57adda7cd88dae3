/*
 * Maps each Resource emitted by the repository's non-member token flow to a
 * GetNonMemberUserTokenState that callers can switch on. Success unwraps the response body, Error
 * forwards the resource's message value as the throwable, and Fail takes the friendly title and
 * message out of the failed response body.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.RioResponse
import com.calrivik.android.data.remote.model.output.NonMemberTokenOutput
import com.calrivik.android.domain.repository.RioRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetNonMemberUserTokenUseCase
@Inject
constructor(val rioRepository: RioRepository) {
  operator fun invoke(): Flow<GetNonMemberUserTokenState> =
      rioRepository.getNonMemberToken().map {
        // This when is used as a value, so it must cover every Resource subtype; adding a subtype
        // needs a branch here.
        when (it) {
          is Resource.Success -> GetNonMemberUserTokenState.Success(it.data?.body)
          is Resource.Error -> GetNonMemberUserTokenState.Error(it.message)
          is Resource.Fail ->
              GetNonMemberUserTokenState.Fail(
                  title = it.data?.body?.friendlyMessage?.title,
                  message = it.data?.body?.friendlyMessage?.message)
        }
      }

  sealed class GetNonMemberUserTokenState {
    data class Success(val response: NonMemberTokenOutput?) : GetNonMemberUserTokenState()
    data class Error(val throwable: Throwable?) : GetNonMemberUserTokenState()
    data class Fail(val title: String?, val message: String?) : GetNonMemberUserTokenState()
  }
}
