/*
 * Builds a navigate-back-with-fail effect whose title and message are the general error strings
 * read from the view model's string provider.
 */
package com.calrivik.android.ui.compose.online.masterpass

import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.FriendlyMessage

class NavigateBackWithGeneralErrorFactory(private val viewModel: MasterPassBrowserViewModel) :
    () -> MasterPassBrowserEffect {
    override fun invoke(): MasterPassBrowserEffect {
        // Unlike FailNavigationEffectFactory, the text comes from fixed string resources rather
        // than from a validation state.
        return MasterPassBrowserEffect.NavigateBackWithFail(
            FriendlyMessage(
                viewModel.stringProvider.getString(R.string.general_error_title),
                viewModel.stringProvider.getString(R.string.general_error_desc)
            )
        )
    }
}
