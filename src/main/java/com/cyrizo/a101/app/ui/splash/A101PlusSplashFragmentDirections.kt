/*
 * Builds NavDirections for the three routes that leave the splash screen: registration, legal
 * documents and home. Each takes an optional account payload or flags, which default to null or
 * false.
 */
package com.cyrizo.a101.app.ui.splash

import androidx.navigation.NavDirections
import com.cyrizo.a101.app.data.model.AccountResponsePayload

/**
 * The private constructor leaves the companion factories as the only way to obtain these
 * directions.
 */
class A101PlusSplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashToRegisterFragment(
      accountResponse: AccountResponsePayload? = null,
      isRouteQr: Boolean = false
    ): NavDirections = ActionSplashToRegisterFragment(accountResponse, isRouteQr)

    fun actionSplashToLegalDoc(isCustomerContractUpdateNecessary: Boolean = false):
        NavDirections = ActionSplashToLegalDoc(isCustomerContractUpdateNecessary)

    fun actionSplashToHomeFragment(
      isStartSurveyFragment: Boolean = false,
      isNavigateCampaignFragment: Boolean = false,
      isNavigateQrFragment: Boolean = false
    ): NavDirections = ActionSplashToHomeFragment(isStartSurveyFragment, isNavigateCampaignFragment,
        isNavigateQrFragment)
  }
}
