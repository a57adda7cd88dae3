/*
 * Wraps the callback-based MasterPass account check in a Flow and turns its outcome into one of
 * four states. Each collection starts the check through the provider. The listener either sends a
 * Fail, built from the general error title and a message from the provider, or sends a state that
 * checkConditions derives from flags in the account status string. The flow is not closed after a
 * value is sent, so the collector decides when to stop, for example by taking the first value.
 */
package com.calrivik.android.domain.usecase

import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.results.CheckMasterPassResult
import com.calrivik.android.R
import com.calrivik.android.common.provider.MasterPassProvider
import com.calrivik.android.common.provider.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CheckMasterPassUseCase @Inject constructor(
    val masterPassProvider: MasterPassProvider,
    val stringProvider: StringProvider
) {

    sealed class CheckMasterPassState {
        data object NoCard : CheckMasterPassState()
        data object GetCards : CheckMasterPassState()
        data object CanLinkAccount : CheckMasterPassState()
        class Fail(val title: String?, val message: String?) : CheckMasterPassState()
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    operator fun invoke() : Flow<CheckMasterPassState> = callbackFlow {
        masterPassProvider.checkMasterPass(object: CheckMasterPassListener {
            override fun onInternalError(internalError: InternalError?) {
                trySend(
                    CheckMasterPassState.Fail(
                        stringProvider.getString(
                            R.string.general_error_title
                        ),
                        masterPassProvider.getErrorResId(
                            internalError?.errorCode, internalError?.errorDesc
                        )
                    )
                )
            }

            override fun onServiceError(serviceError: ServiceError?) {
                trySend(
                    CheckMasterPassState.Fail(
                        stringProvider.getString(
                            R.string.general_error_title
                        ),
                        masterPassProvider.getErrorResId(
                            serviceError?.responseCode, serviceError?.responseDesc
                        )
                    )
                )
            }

            override fun onSuccess(checkMasterPassResult: CheckMasterPassResult?) {
                // A null result, or a null or empty status string, cannot be read by
                // checkConditions, so it is reported as a Fail whose message comes from the
                // provider given a blank code and description.
                if (checkMasterPassResult?.accountStatus.isNullOrEmpty()) {
                    trySend(
                        CheckMasterPassState.Fail(
                            stringProvider.getString(
                                R.string.general_error_title
                            ),
                            masterPassProvider.getErrorResId(
                                "", ""
                            )
                        )
                    )
                } else {
                    checkMasterPassResult?.let {
                        // The status is known to be non-empty here, but checkConditions still
                        // checks the length at each index it reads.
                        checkConditions(it.accountStatus) {
                            trySend(it)
                        }
                    }
                }
            }
        })

        // Suspends the producer until the collector cancels, which keeps the channel open for the
        // listener; the block then cancels the producer scope.
        awaitClose {
            cancel()
        }
    }

    // Reads status flags at fixed positions of the account status string
    private fun checkConditions(cardStatus: String, callback: (CheckMasterPassState) -> Unit) {
        // Index 1 must be '1' and index 4 must be '0', which needs a length of at least 5;
        // otherwise the result is NoCard, as with "0100".
        if (cardStatus.length > 1 && cardStatus[1] == '1' && cardStatus.length > 4 && cardStatus[4] == '0') {
            // Once those hold, index 3 '1' with index 2 '1' gives GetCards ("01110"), index 3 '1'
            // with any other index 2 gives NoCard ("01010"), and index 3 other than '1' gives
            // CanLinkAccount ("01000").
            if (cardStatus.length > 3 && cardStatus[3] == '1') {
                if (cardStatus.length > 2 && cardStatus[2] == '1') {
                    callback(CheckMasterPassState.GetCards)
                } else {
                    callback(CheckMasterPassState.NoCard)
                }
            } else {
                callback(CheckMasterPassState.CanLinkAccount)
            }
        } else {
            callback(CheckMasterPassState.NoCard)
        }
    }
}
