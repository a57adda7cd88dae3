/*
 * Runs MasterPass transaction validation on a MasterPassEditText and maps its listener callbacks
 * onto a Flow of ValidateTransactionState. Besides Success and Fail, two response codes get states
 * of their own: service error "1409" becomes WrongPassword and verify-user "5010" becomes
 * Required3D. Every other outcome is a Fail. Unlike the 3D variant, messages come straight from
 * getErrorResId with no fallback, so they may be null.
 */
package com.calrivik.android.domain.usecase

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class ValidateTransactionUseCase @Inject constructor(
    private val masterPassProvider: MasterPassProvider,
    private val stringProvider: StringProvider

) {

    /**
     * Each collection starts its own validation. The flow stays open after a result until its
     * collector cancels.
     */
    operator fun invoke(masterPassEditText: MasterPassEditText): Flow<ValidateTransactionState> = callbackFlow {
        masterPassProvider.validateTransaction(masterPassEditText, object : ValidateTransactionListener {

            override fun onInternalError(internalError: InternalError?) {
                trySend(ValidateTransactionState.Fail(
                    stringProvider.getString(R.string.general_error_title),
                    masterPassProvider.getErrorResId(internalError?.errorCode, internalError?.errorDesc)
                ))
            }

            override fun onServiceError(serviceError: ServiceError?) {
                // The ?. comparison is false for a null serviceError, which then goes to the Fail
                // branch; inside the if, serviceError is smart-cast to non-null.
                if (serviceError?.responseCode == "1409") {
                    trySend(ValidateTransactionState.WrongPassword(
                        stringProvider.getString(R.string.general_error_title),
                        masterPassProvider.getErrorResId(serviceError.responseCode, serviceError.responseDesc)
                    ))
                } else {
                    trySend(ValidateTransactionState.Fail(
                        stringProvider.getString(R.string.general_error_title),
                        masterPassProvider.getErrorResId(serviceError?.responseCode, serviceError?.responseDesc)
                    ))
                }
            }

            override fun onSuccess(validateTransactionResult: ValidateTransactionResult?) {
                // As in the 3D flow, a null result or a null token turns into the text "null" via
                // toString.
                trySend(ValidateTransactionState.Success(validateTransactionResult?.token.toString()))
            }

            override fun onVerifyUser(serviceResult: ServiceResult?) {
                // A verify-user callback with code "5010" is not treated as an error here; it
                // emits Required3D, which carries no data. Any other code, and a null
                // serviceResult, leads to Fail.
                if(serviceResult?.responseCode == "5010") {
                    trySend(ValidateTransactionState.Required3D)
                } else {
                    trySend(ValidateTransactionState.Fail(
                        stringProvider.getString(R.string.general_error_title),
                        masterPassProvider.getErrorResId(serviceResult?.responseCode, serviceResult?.responseDesc)
                    ))
                }
            }
        })
        // Keeps the flow open until cancellation, which callbackFlow requires before its block
        // returns.
        awaitClose { cancel() }
    }

    sealed class ValidateTransactionState {

        data object Required3D : ValidateTransactionState()

        class Success(val token: String) : ValidateTransactionState()

        class Fail(val title: String?, val message: String?) : ValidateTransactionState()

        class WrongPassword(val title: String?, val message: String?) : ValidateTransactionState()
    }
}
