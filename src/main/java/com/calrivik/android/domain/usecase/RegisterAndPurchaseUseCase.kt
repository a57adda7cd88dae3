/*
 * Wraps the provider's callback-based register-and-purchase call in a Flow of
 * RegisterAndPurchaseState. Each collection forwards the card widgets and order details to
 * registerAndPurchase with an anonymous listener. The listener maps every outcome to one state:
 * errors become Fail, success carries the token, and onVerifyUser picks a follow-up step from the
 * response code. No callback closes the channel, so the flow stays open after emitting until its
 * collector cancels.
 */
package com.calrivik.android.domain.usecase

import android.widget.CompoundButton
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.interfaces.RegisterAndPurchaseListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.RegisterAndPurchaseResult
import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject

class RegisterAndPurchaseUseCase @Inject constructor(
    val masterPassProvider: MasterPassProvider,
    val stringProvider: StringProvider
) {
    /**
     * The arguments are passed on in the same order without being checked or changed. cardNumber,
     * cvv and terms are live views, so this must be collected while those views exist.
     */
    operator fun invoke(
        cardNumber: MasterPassEditText,
        month: Int,
        year: Int,
        cvv: MasterPassEditText,
        terms: CompoundButton,
        cardName: String,
        amount: Int,
        orderNo: String,
        installmentCount: Int
    ): Flow<RegisterAndPurchaseState> = callbackFlow {
        masterPassProvider.registerAndPurchase(
            cardNumber,
            month,
            year,
            cvv,
            terms,
            cardName,
            amount,
            orderNo,
            installmentCount,
            object : RegisterAndPurchaseListener {
                // A null error leads to getErrorResId being called with two nulls. The title is
                // always the generic error string.
                override fun onInternalError(internalError: InternalError?) {
                    trySend(
                        RegisterAndPurchaseState.Fail(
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
                        RegisterAndPurchaseState.Fail(
                            title = stringProvider.getString(R.string.general_error_title),
                            message = masterPassProvider.getErrorResId(
                                serviceError?.responseCode,
                                serviceError?.responseDesc
                            )
                        )
                    )
                }

                // Unlike the other callbacks, this parameter is non-null. toString turns the token
                // into the String that Success holds.
                override fun onSuccess(r: RegisterAndPurchaseResult) {
                    trySend(RegisterAndPurchaseState.Success(r.token.toString()))
                }

                // Chooses the next step from the response code. "5007", "5008" and "5001" emit
                // OpenOtp, and "5010" emits Open3D. Any other code, or a null result, becomes Fail
                // built from the code and description. For example, code "5010" emits Open3D,
                // while code "9999" emits a Fail with the generic title.
                override fun onVerifyUser(result: ServiceResult?) {
                    when (result?.responseCode) {
                        "5007" -> trySend(RegisterAndPurchaseState.OpenOtp)
                        "5008" -> trySend(RegisterAndPurchaseState.OpenOtp)
                        "5010" -> trySend(RegisterAndPurchaseState.Open3D)
                        "5001" -> trySend(RegisterAndPurchaseState.OpenOtp)
                        else -> trySend(
                            RegisterAndPurchaseState.Fail(
                                title = stringProvider.getString(R.string.general_error_title),
                                message = masterPassProvider.getErrorResId(
                                    result?.responseCode,
                                    result?.responseDesc
                                )
                            )
                        )
                    }
                }

            }
        )
        // Suspends until the collector cancels. The listener can keep sending until then.
        awaitClose {
            cancel()
        }
    }

    /**
     * Open3D and OpenOtp carry no data. They only signal which follow-up step onVerifyUser
     * selected.
     */
    sealed class RegisterAndPurchaseState {
        class Fail(val title: String, val message: String?) : RegisterAndPurchaseState()
        class Success(val token: String) : RegisterAndPurchaseState()
        data object Open3D : RegisterAndPurchaseState()
        data object OpenOtp : RegisterAndPurchaseState()
    }


}
