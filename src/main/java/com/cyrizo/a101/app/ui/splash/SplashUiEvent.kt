/*
 * Lists the one-time navigation events the splash screen can emit: home, register with an account
 * payload and QR-route flag, or legal documents with a contract-update flag.
 */
package com.cyrizo.a101.app.ui.splash

import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.data.model.AccountResponsePayload

sealed interface SplashUiEvent : UIEvent {
    object NavigateToHomeFragment : SplashUiEvent
    class NavigateToRegisterFragment(val accountResponsePayload: AccountResponsePayload, val isRouteQr: Boolean = false) : SplashUiEvent
    data class NavigateToLegalDoc(val isUpdateCustomerContractUpdateNecessary: Boolean = false) : SplashUiEvent
}
