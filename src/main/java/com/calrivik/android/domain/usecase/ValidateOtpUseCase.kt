/*
 * Turns one OTP check from the repository into screen-level outcomes. invoke opens a callback
 * flow, collects the repository's Resource stream, and maps each Success, Error and Fail item to a
 * ValidateOtpState that it sends downstream. A Success splits on auth status into sign-up or
 * sign-in. A Fail splits into an invalid-OTP case or a general failure. The flow never closes
 * itself; it stays open at awaitClose until the collector cancels.
 */
package com.calrivik.android.domain.usecase

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.UserPublicStateOutput
import com.calrivik.android.domain.repository.RioRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class ValidateOtpUseCase @Inject constructor(
    val rioRepository: RioRepository
) {
    /**
     * Outcomes a collector must handle; each one carries only the response-body fields that its
     * branch reads.
     */
    sealed class ValidateOtpState {
        class InvalidOtp(
            val title: String?,
            val desc: String?
        ) : ValidateOtpState()

        class SignUpRequired(
            val signupToken: String,
            val data: UserPublicStateOutput?,
            val hasTomPay: Boolean?
        ) : ValidateOtpState()

        class Error(val message: Throwable?) : ValidateOtpState()

        class SignInRequired(val customToken: String) : ValidateOtpState()

        class Fail(val code: Int?, val title: String?, val desc: String?) : ValidateOtpState()
    }

    /**
     * An empty otp skips the repository call entirely, so the flow emits nothing and just waits at
     * awaitClose.
     */
    operator fun invoke(otp: String): Flow<ValidateOtpState> = callbackFlow {
        try {
            if (otp.isNotEmpty()) {
                // Items are mapped in the order the repository emits them; trySend results are not
                // checked, so a send that cannot be delivered is dropped silently.
                rioRepository.validateOtp(otp).collect {
                    // Resource variants other than Success, Error and Fail reach the empty else
                    // branch and send nothing.
                    when (it) {
                        is Resource.Success -> {
                            // Any success whose status is not exactly this string, including a
                            // null body, is treated as sign-in.
                            if (it.data?.body?.authStatus == "SIGNUP_REQUIRED") {
                                // toString on a null token yields the text "null", so
                                // SignUpRequired always receives a non-null string.
                                trySend(
                                    ValidateOtpState.SignUpRequired(
                                        it.data.body?.signupToken.toString(),
                                        it.data.body?.data,
                                        it.data.body?.hasTomPermission
                                    )
                                )
                            } else {
                                // The custom token is converted the same way, so a missing token
                                // arrives as the text "null".
                                trySend(ValidateOtpState.SignInRequired(it.data?.body?.customToken.toString()))
                            }

                        }

                        is Resource.Error -> {
                            trySend(ValidateOtpState.Error(it.message))
                        }

                        is Resource.Fail -> {
                            // A wrong code and too many attempts both map to InvalidOtp, carrying
                            // only the server's friendly title and message.
                            if (it.data?.body?.authStatus == "AUTH_FAILED_INVALID_OTP" || it.data?.body?.authStatus == "TOO_MANY_ATTEMPTS") {
                                trySend(
                                    ValidateOtpState.InvalidOtp(
                                        it.data?.body?.friendlyMessage?.title,
                                        it.data?.body?.friendlyMessage?.message
                                    )
                                )
                            } else {
                                // Every other failed status keeps the server code so callers can
                                // tell those cases apart.
                                trySend(
                                    ValidateOtpState.Fail(
                                        it.data?.body?.code, it.data?.body?.friendlyMessage?.title,
                                        it.data?.body?.friendlyMessage?.message
                                    )
                                )
                            }
                        }

                        else -> {

                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception ends collection with an Error state emitted, and the flow then waits at
            // awaitClose.
            trySend(ValidateOtpState.Error(e))
        }

        // Runs when the collector stops; cancelling the producer scope also ends the repository
        // collection if it is still running.
        awaitClose {
            cancel()
        }
    }

}
