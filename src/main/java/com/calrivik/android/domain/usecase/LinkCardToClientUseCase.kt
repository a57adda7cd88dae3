/*
 * Turns the provider's callback-based card-linking request into a Flow of states, starting one
 * linkCardToClient call each time the flow is collected. Listener callbacks become Fail or
 * OtpRequired values sent into the flow's channel, and the flow stays open until the collector
 * cancels it.
 */
package com.calrivik.android.domain.usecase

import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LinkCardToClientUseCase @Inject constructor(
    private val masterPassProvider: MasterPassProvider,
    private val stringProvider: StringProvider,

    ) {
    /**
     * trySend's result is ignored, so a state sent after the channel has closed is dropped without
     * notice.
     */
    operator fun invoke(): Flow<LinkCardToClientState> = callbackFlow {
        masterPassProvider.linkCardToClient(object : LinkCardToClientListener {
            // A null error still yields Fail, with null code and description passed to
            // getErrorResId.
            override fun onInternalError(internalError: InternalError?) {
                trySend(
                    LinkCardToClientState.Fail(
                        title = stringProvider.getString(R.string.general_error_title),
                        message = masterPassProvider.getErrorResId(
                            internalError?.errorCode, internalError?.errorDesc
                        )
                    )
                )
            }

            override fun onServiceError(serviceError: ServiceError?) {
                trySend(
                    LinkCardToClientState.Fail(
                        title = stringProvider.getString(R.string.general_error_title),
                        message = masterPassProvider.getErrorResId(
                            serviceError?.responseCode, serviceError?.responseDesc
                        )
                    )
                )
            }

            override fun onVerifyUser(serviceResult: ServiceResult?) {
                // For example, responseCode "5007" sends OtpRequired, while "1234" or a null
                // serviceResult takes the else branch and sends Fail.
                when (serviceResult?.responseCode) {
                    // OTP gerekliliğini belirten kodlar
                    "5001", "5007", "5008" -> {
                        trySend(LinkCardToClientState.OtpRequired)
                    }
                    // Diğer tüm hatalar
                    else -> {
                        trySend(
                            LinkCardToClientState.Fail(
                                title = stringProvider.getString(R.string.general_error_title),
                                message = masterPassProvider.getErrorResId(
                                    serviceResult?.responseCode, serviceResult?.responseDesc
                                )
                            )
                        )
                    }
                }
            }

        })

        // awaitClose keeps the producer suspended so the listener can still send after
        // linkCardToClient returns; callbackFlow throws IllegalStateException if the block ends
        // without it.
        awaitClose {
            cancel()
        }
    }

    /**
     * No success state exists, and no callback closes the channel, so the flow never completes on
     * its own.
     */
    sealed class LinkCardToClientState {
        data object OtpRequired : LinkCardToClientState()
        class Fail(val title: String?, val message: String?) : LinkCardToClientState()
    }

}
