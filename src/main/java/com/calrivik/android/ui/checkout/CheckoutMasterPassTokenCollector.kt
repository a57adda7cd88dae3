/*
 * Reacts to master pass token results. A token initialises the master pass provider with the
 * session msisdn and then triggers checkMasterPass, while fail and error states are turned into
 * effects.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetMasterPassTokenUseCase.GetMasterPassTokenState

class CheckoutMasterPassTokenCollector(
    private val model: CheckoutViewModel
) : suspend (GetMasterPassTokenState) -> Unit {

    override suspend fun invoke(value: GetMasterPassTokenState) {
        when (value) {
            is GetMasterPassTokenState.GetToken -> {
                // The provider must be initialised with the token before checkMasterPass runs on
                // the next line.
                model.masterPassProvider.init(Session.msisdn, value.token)
                model.checkMasterPass()
            }
            is GetMasterPassTokenState.Fail -> model.setEffect(MasterPassTokenFailEffectFactory(value))
            is GetMasterPassTokenState.Error -> model.setEffect(CheckoutErrorEffect(value))
        }
    }
}
