/*
 * Handles each MasterPass token result. A token sets up the MasterPass client and then triggers a
 * MasterPass check, while a failure or an error is written into checkout state through its own
 * update.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetMasterPassTokenUseCase
import timber.log.Timber

class MasterPassTokenCollector(private val model: OnlineCheckoutViewModel) {
    suspend fun emit(masterPassTokenState: GetMasterPassTokenUseCase.GetMasterPassTokenState) {
        // The class name of every result is logged first, so states that fall into the empty else
        // branch still leave a trace.
        Timber.tag("online_checkout").i(
            "masterpass token : ${
                masterPassTokenState.javaClass.simpleName
            }"
        )
        when (masterPassTokenState) {
            is GetMasterPassTokenUseCase.GetMasterPassTokenState.GetToken -> {
                Timber.tag("online_checkout").i("getMasterPassToken -> GetToken")
                // The client is set up with the session's msisdn and the new token before
                // checkMasterPass is called.
                model.masterPassClient.init(Session.msisdn, masterPassTokenState.token)
                model.checkMasterPass()
            }

            is GetMasterPassTokenUseCase.GetMasterPassTokenState.Fail -> {
                Timber.tag("online_checkout").i("getMasterPassToken -> Fail")
                model.setState(TokenFailStateUpdate(masterPassTokenState))
            }

            is GetMasterPassTokenUseCase.GetMasterPassTokenState.Error -> {
                Timber.tag("online_checkout").i("getMasterPassToken -> Error")
                model.setState(TokenErrorStateUpdate(masterPassTokenState))
            }

            else -> {}
        }
    }


}
