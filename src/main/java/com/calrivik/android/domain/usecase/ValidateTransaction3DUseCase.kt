/*
 * Runs MasterPass 3D transaction validation on a MasterPassWebView and turns its listener
 * callbacks into a Flow of states. Success carries the token as text. Internal errors, service
 * errors and verify-user results all become Fail with a fixed title and the message from
 * getErrorResId, or a general message when that returns null.
 */
package com.calrivik.android.domain.usecase

import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ValidateTransaction3DUseCase @Inject constructor(
    private val masterPassProvider: MasterPassProvider,
    private val stringProvider: StringProvider
) {

    /**
     * Validation starts only when the flow is collected, and each collection starts a new one.
     * trySend is used because the listener callbacks cannot suspend, and its result is ignored.
     */
    operator fun invoke(masterPassWebView: MasterPassWebView): Flow<ValidateTransaction3DState> = callbackFlow {
        masterPassProvider.validateTransaction3D(masterPassWebView, object : ValidateTransaction3DListener {
            override fun onInternalError(internalError: InternalError?) {
                trySend(ValidateTransaction3DState.Fail(
                    stringProvider.getString(R.string.error_title),
                    masterPassProvider.getErrorResId(internalError?.errorCode, internalError?.errorDesc) ?: stringProvider.getString(
                        R.string.masterpass_general_error_message
                    )
                ))
            }

            override fun onServiceError(serviceError: ServiceError?) {
                trySend(ValidateTransaction3DState.Fail(
                    stringProvider.getString(R.string.error_title),
                    masterPassProvider.getErrorResId(serviceError?.responseCode, serviceError?.responseDesc) ?: stringProvider.getString(
                        R.string.masterpass_general_error_message)
                ))
            }

            override fun onSuccess(validateTransaction3DResult: ValidateTransaction3DResult?) {
                // A null result or a null token becomes the text "null" through toString, not an
                // empty string.
                trySend(ValidateTransaction3DState.Success(validateTransaction3DResult?.token.toString()))
            }

            override fun onVerifyUser(serviceResult: ServiceResult?) {
                trySend(ValidateTransaction3DState.Fail(
                    stringProvider.getString(R.string.error_title),
                    masterPassProvider.getErrorResId(serviceResult?.responseCode, serviceResult?.responseDesc) ?: stringProvider.getString(
                        R.string.masterpass_general_error_message)
                ))
            }
        })
        // Suspends until the collector cancels or the channel closes; callbackFlow throws if its
        // block returns without this call. Nothing here closes the channel after a result, so the
        // flow never completes on its own.
        awaitClose { cancel() }
    }


    sealed class ValidateTransaction3DState {

        class Success(val token: String) : ValidateTransaction3DState()

        class Fail(val title: String?, val message: String?) : ValidateTransaction3DState()
    }
}
