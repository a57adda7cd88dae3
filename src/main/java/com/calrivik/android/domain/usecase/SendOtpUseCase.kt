/*
 * Requests an OTP through the repository and maps each emitted Resource to a SendOtpState. Success
 * carries a countdown duration, Error keeps the throwable, and Fail carries the server code plus
 * friendly title and message.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.common.Constant
import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SendOtpUseCase @Inject constructor(private val rioRepository: RioRepository) {

    operator fun invoke(): Flow<SendOtpState> = rioRepository.sendOtp().map {
        val result = when (it) {
            is Resource.Success -> {
                val otpDuration = it.data?.body?.otpRemainingTime
                // A missing data, body or remaining time falls back to Constant.OTP_DURATION, so
                // Success always has a duration.
                SendOtpState.Success(otpDuration ?: Constant.OTP_DURATION)
            }

            is Resource.Error -> {
                SendOtpState.Error(it.message)
            }

            is Resource.Fail -> {
                val code = it.data?.body?.code
                val message = it.data?.body?.friendlyMessage
                // Title and message both come from friendlyMessage, so both are null when it is
                // absent even if code is set.
                SendOtpState.Fail(code, message?.title, message?.message)
            }
        }

        result
    }

    sealed class SendOtpState {
        class Success(val otpDuration: Int) : SendOtpState()
        class Error(val throwable: Throwable?) : SendOtpState()
        class Fail(val code: Int?, val title: String?, val message: String?) : SendOtpState()
    }
}
