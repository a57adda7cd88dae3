/*
 * Wraps a callback-based MasterPass purchase call in a cold flow of purchase states. Collecting
 * the flow starts masterPassProvider.purchase with a listener, and each listener callback is
 * mapped to one PurchaseState and sent into the channel. Errors become Fail with a generic title
 * and a message from getErrorResId, and success carries the result token. User-verification
 * callbacks choose between the OTP screen, the 3D screen and failure. No callback closes the flow,
 * so it stays open until the collector cancels it.
 */
package com.calrivik.android.domain.usecase

import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.PurchaseResult
import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class PurchaseUseCase @Inject constructor(
    val masterPassProvider: MasterPassProvider,
    val stringProvider: StringProvider
) {
    /**
     * Fail.message is nullable because it holds whatever getErrorResId returns for the given code
     * and description.
     */
    sealed class PurchaseState {
        class Fail(val title: String, val message: String?) : PurchaseState()
        data object Open3D : PurchaseState()
        data object OpenOtp : PurchaseState()
        class Success(val token: String) : PurchaseState()
    }

    /**
     * Each collection issues its own purchase call with these arguments, so collecting the
     * returned flow twice starts two purchases.
     */
    operator fun invoke(
        cardName: String,
        amount: Int,
        orderNo: String,
        installmentCount: Int
    ): Flow<PurchaseState> {
        return callbackFlow {
            masterPassProvider.purchase(
                cardName,
                amount,
                orderNo,
                installmentCount,
                object : PurchaseListener {
                    // Internal and service errors pass their code and description to
                    // getErrorResId, using null for both when the error object itself is null.
                    override fun onInternalError(internalError: InternalError?) {
                        trySend(
                            PurchaseState.Fail(
                                stringProvider.getString(R.string.general_error_title),
                                masterPassProvider.getErrorResId(
                                    internalError?.errorCode,
                                    internalError?.errorDesc
                                )
                            )
                        )
                    }

                    override fun onServiceError(serviceError: ServiceError?) {
                        trySend(
                            PurchaseState.Fail(
                                stringProvider.getString(R.string.general_error_title),
                                masterPassProvider.getErrorResId(
                                    serviceError?.responseCode,
                                    serviceError?.responseDesc
                                )
                            )
                        )
                    }

                    // Sending Success leaves the channel open, so collection continues until the
                    // caller cancels.
                    override fun onSuccess(purchaseResult: PurchaseResult) {
                        trySend(
                            PurchaseState.Success(
                                purchaseResult.token.toString()
                            )
                        )
                    }

                    override fun onVerifyUser(serviceResult: ServiceResult?) {
                        // Response codes 5001, 5007 and 5008 all lead to OpenOtp, and 5010 leads
                        // to Open3D. Any other code, including the null that a null serviceResult
                        // yields, falls through to Fail.
                        when (serviceResult?.responseCode) {
                            "5001" -> {
                                // Otp ekranına yönlendir
                                trySend(
                                    PurchaseState.OpenOtp
                                )
                            }

                            "5007" -> {
                                // Otp ekranına yönlendir
                                trySend(
                                    PurchaseState.OpenOtp
                                )
                            }

                            "5008" -> {
                                // Otp ekranına yönlendir
                                trySend(
                                    PurchaseState.OpenOtp
                                )
                            }

                            "5010" -> {
                                // 3D ekranına yönlendir
                                trySend(
                                    PurchaseState.Open3D
                                )
                            }

                            else -> {
                                trySend(
                                    PurchaseState.Fail(
                                        stringProvider.getString(R.string.general_error_title),
                                        masterPassProvider.getErrorResId(
                                            serviceResult?.responseCode,
                                            serviceResult?.responseDesc
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            )
            // awaitClose suspends the producer after purchase returns, keeping the channel open
            // for later listener callbacks. When the collector cancels, cancel() stops the
            // producer scope.
            awaitClose {
                cancel()
            }
        }
    }
}
