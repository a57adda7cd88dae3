/*
 * Builds the in-app browser effect for the terms of use, with the localized title and the fixed
 * type masterpassAgreement.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.R

class TermsOfUseNavigation(private val viewModel: OnlineCheckoutViewModel) :
    () -> OnlineCheckoutEffect.NavigateToInAppBrowser {
    override fun invoke() =
        OnlineCheckoutEffect.NavigateToInAppBrowser(
            title = viewModel.stringProvider.getString(R.string.terms_of_use),
            type = "masterpassAgreement"
        )
}
