/*
 * Builds an in-app browser effect from a URL and the content of a loaded information form. Both
 * values are captured at construction and read each time the factory is invoked.
 */
package com.calrivik.android.ui.checkout

import com.calrivik.android.domain.usecase.GetInformationFormUseCase.GetInformationFormState

internal class GoToInAppBrowserFactory(
    private val url: String,
    private val contentState: GetInformationFormState.ContentState
) : () -> CheckoutEffect.GoToInAppBrowser {
    override fun invoke(): CheckoutEffect.GoToInAppBrowser {
        return CheckoutEffect.GoToInAppBrowser(url, contentState.content)
    }
}
