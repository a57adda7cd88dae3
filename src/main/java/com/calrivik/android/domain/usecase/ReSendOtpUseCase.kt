/*
 * Wraps the provider's callback-based OTP resend in a Flow of ReSendOtpState. Each collection
 * makes one reSendOtp call, and an anonymous listener turns whichever callback fires into a Fail
 * or Success emission. No callback closes the channel, so the flow keeps running after it emits
 * until its collector cancels.
 */
package com.calrivik.android.domain.usecase

import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.ResendOtpResult
import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class ReSendOtpUseCase @Inject constructor(
    val masterPassProvider: MasterPassProvider,
    val stringProvider: StringProvider
) {
    /**
     * callbackFlow runs this block once per collector, so collecting the same Flow twice sends two
     * resend requests.
     */
    operator fun invoke(): Flow<ReSendOtpState> = callbackFlow {
        masterPassProvider.reSendOtp(
            object : ResendOtpListener {
                override fun onInternalError(internalError: InternalError?) {
                    // trySend does not suspend, so it can be called from inside the callback; its
                    // result is not checked. A null error passes two nulls to getErrorResId, and
                    // the title is always the generic error string.
                    trySend(
                        ReSendOtpState.Fail(
                            title = stringProvider.getString(R.string.general_error_title),
                            message = masterPassProvider.getErrorResId(
                                internalError?.errorCode,
                                internalError?.errorDesc
                            )
                        )
                    )
                }

                override fun onServiceError(serviceError: ServiceError?) {
                    trySend(
                        ReSendOtpState.Fail(
                            title = stringProvider.getString(R.string.general_error_title),
                            message = masterPassProvider.getErrorResId(
                                serviceError?.responseCode,
                                serviceError?.responseDesc
                            )
                        )
                    )
                }

                // The result object is ignored; only the fact of success is emitted.
                override fun onSuccess(resendOtpResult: ResendOtpResult?) {
                    trySend(ReSendOtpState.Success)
                }

            }
        )
        // Suspends the producer until the collector stops, which keeps the channel open so the
        // listener can still send.
        awaitClose {
            cancel()
        }
    }

    sealed class ReSendOtpState {
        class Fail(val title: String, val message: String?): ReSendOtpState()
        data object Success: ReSendOtpState()
    }


}
