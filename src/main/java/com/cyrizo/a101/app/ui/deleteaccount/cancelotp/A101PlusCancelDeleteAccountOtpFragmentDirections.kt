/*
 * Builds the navigation action from this screen to home. All three flags default to false, so a
 * caller passes only the ones it needs, e.g. just isNavigateQrFragment = true.
 */
package com.cyrizo.a101.app.ui.deleteaccount.cancelotp

import androidx.navigation.NavDirections

class A101PlusCancelDeleteAccountOtpFragmentDirections {

    companion object {
        fun actionCancelDeleteAccountOtpFragmentToHomeFragment(
            isStartSurveyFragment: Boolean = false,
            isNavigateCampaignFragment: Boolean = false,
            isNavigateQrFragment: Boolean = false
        ): NavDirections =
            CancelDeleteAccountOtpFragmentToHomeFragmentAction(
                isStartSurveyFragment,
                isNavigateCampaignFragment,
                isNavigateQrFragment
            )
    }
}
