/*
 * Turns each splash navigation event into a navigation call on the splash fragment, building the
 * matching direction from the event's values. Every call goes through navigateSafe with the splash
 * destination id. Events of any other type match no branch and do nothing, since the when is used
 * as a statement.
 */
package com.cyrizo.a101.app.ui.splash

import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.extensions.navigateSafe
import kotlinx.coroutines.flow.FlowCollector

class SplashUiEventCollector(private val fragment: A101PlusSplashFragment) : FlowCollector<UIEvent> {
    override suspend fun emit(value: UIEvent) {
        when (value) {
            is SplashUiEvent.NavigateToHomeFragment -> {
                fragment.navigateSafe(A101PlusSplashFragmentDirections.actionSplashToHomeFragment(), R.id.splash_fragment)
            }

            is SplashUiEvent.NavigateToRegisterFragment -> {
                fragment.navigateSafe(A101PlusSplashFragmentDirections.actionSplashToRegisterFragment(value.accountResponsePayload, value.isRouteQr), R.id.splash_fragment)
            }

            is SplashUiEvent.NavigateToLegalDoc -> {
                fragment.navigateSafe(A101PlusSplashFragmentDirections.actionSplashToLegalDoc(value.isUpdateCustomerContractUpdateNecessary), R.id.splash_fragment)
            }
        }
    }
}
