/*
 * Turns a numeric index into one home view model or fragment call, so the action can be passed on
 * as a no-argument callback.
 */
package com.cyrizo.a101.app.ui.home

class HomeFragmentAction(val fragment: A101PlusHomeFragment, val actionIndex: Int) : () -> Unit {

    override fun invoke() {
        when (actionIndex) {
            0 -> fragment.viewModel.saveCustomerConsentDefinitions()
            1 -> fragment.startReviewManager()
            2 -> fragment.viewModel.rememberLaterUserExperiencePopup()
            // Indexes 3 and 4 differ only in approving or rejecting, and they pass false or true
            // to the banner call.
            3 -> {
                fragment.viewModel.approveUserMatchingPermission()
                fragment.viewModel.resetShouldShowUserMatchingDialog()
                fragment.viewModel.shouldShowUserMatchingDialogForBanner(false)
            }
            4 -> {
                fragment.viewModel.rejectUserMatchingPermission()
                fragment.viewModel.resetShouldShowUserMatchingDialog()
                fragment.viewModel.shouldShowUserMatchingDialogForBanner(true)
            }
            else -> fragment.viewModel.userSeenShowCase()
        }
    }
}
