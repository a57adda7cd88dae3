/*
 * Bridges the MasterPass direct purchase callback API into a Flow of DirectPurchaseState. Each
 * collection starts one directPurchase call. The listener maps success to a token, verification
 * responses to a 3D or OTP step, and errors or unmatched codes to Fail with a localized general
 * error title. No callback closes the channel, so collection lasts until the collector cancels.
 */
package com.calrivik.android.domain.usecase

import android.widget.CompoundButton

import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.DirectPurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.DirectPurchaseResult

import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class DirectPurchaseUseCase @Inject constructor(
    val masterPassProvider: MasterPassProvider,
    val stringProvider: StringProvider
) {
    /**
     * Nothing runs until the flow is collected. The card number and CVV arrive as
     * MasterPassEditText views and the terms check as a CompoundButton, not as plain values.
     */
    operator fun invoke(cardNumber: MasterPassEditText, month: Int, year: Int, cvv: MasterPassEditText,
                        terms: CompoundButton, amount: Int, orderNo: String,
                        installmentCount: Int): Flow<DirectPurchaseState> = callbackFlow {

        masterPassProvider.directPurchase(cardNumber, month, year, cvv, terms, amount,
            orderNo, installmentCount, object : DirectPurchaseListener {
                override fun onInternalError(internalError: InternalError?) {
                    // trySend is needed because the callbacks do not suspend, and a value sent
                    // after the channel closes is dropped silently.
                    trySend(DirectPurchaseState.Fail(stringProvider.getString(R.string.general_error_title),
                        masterPassProvider.getErrorResId(internalError?.errorCode, internalError?.errorDesc)))
                }

                override fun onSuccess(directPurchaseResult: DirectPurchaseResult?) {
                    // A null result or token still yields Success, since Kotlin's toString on null
                    // gives "null".
                    trySend(DirectPurchaseState.Success(directPurchaseResult?.token.toString()))
                }

                override fun onVerifyUser(serviceResult: ServiceResult?) {
                    // Routing by response code: "5010" emits Open3D, any of "5001", "5007" or
                    // "5008" emits OpenOtp, and every other code, including a null serviceResult,
                    // ends as Fail.
                    when (serviceResult?.responseCode) {
                        "5010" -> {
                            trySend(DirectPurchaseState.Open3D)
                        }
                        "5001",
                        "5007",
                        "5008" -> {
                            trySend(DirectPurchaseState.OpenOtp)
                        }
                        else -> {
                            trySend(DirectPurchaseState.Fail(stringProvider.getString(R.string.general_error_title),
                                masterPassProvider.getErrorResId(serviceResult?.responseCode, serviceResult?.responseDesc)))
                        }
                    }
                }

                override fun onServiceError(serviceError: ServiceError?) {
                    trySend(DirectPurchaseState.Fail(stringProvider.getString(R.string.general_error_title),
                        masterPassProvider.getErrorResId(serviceError?.responseCode, serviceError?.responseDesc)))
                }

            })

        // When the collector cancels, awaitClose cancels the producer scope.
        awaitClose { cancel() }
    }

    sealed class DirectPurchaseState {
        class Success(val token: String) : DirectPurchaseState()
        class Fail(val title: String, val message: String?) : DirectPurchaseState()
        data object OpenOtp: DirectPurchaseState()
        data object Open3D: DirectPurchaseState()
    }
}
