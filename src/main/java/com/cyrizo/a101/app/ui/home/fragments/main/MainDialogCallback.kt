/*
 * Runs the confirm or dismiss action of the main fragment's dialogs, chosen by the mode fixed at
 * construction. Modes 1 and 2 mirror each other for accepting or rejecting user matching. Mode 5
 * and the fallback both close the deleted-account popup, and only mode 5 also navigates.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import com.cyrizo.a101.app.extensions.directPermissions

class MainDialogCallback(private val fragment: A101PlusMainFragment, private val mode: Int) :
    Function0<Unit> {

    override fun invoke() {


        when (mode) {
            0 -> {
                // Reads currentState when the dialog action runs, so nothing happens if the step
                // campaign has been cleared since the dialog opened.
                fragment.mainViewModel.currentState.stepCampaign?.let { data ->
                    fragment.homeViewModel.navigateToStepCampaignDetail(
                        data
                    )
                }
            }


            1 -> {
                fragment.homeViewModel.approveUserMatchingPermission()
                fragment.homeViewModel.resetShouldShowUserMatchingDialog()
                // Approving sets the banner's user matching flag to false, while rejecting below
                // sets it to true.
                fragment.homeViewModel.shouldShowUserMatchingDialogForBanner(false)
            }


            2 -> {
                fragment.homeViewModel.rejectUserMatchingPermission()
                fragment.homeViewModel.resetShouldShowUserMatchingDialog()
                fragment.homeViewModel.shouldShowUserMatchingDialogForBanner(true)
            }


            3 -> {
                fragment.homeViewModel.navigateToShowContractFragment()
            }


            4 -> {
                // Skipped when the fragment is detached and has no context.
                fragment.context?.let { it.directPermissions() }
            }


            5 -> {
                fragment.homeViewModel.navigateToCancelDeleteAccount()
                // Marking the popup seen is what stops MainUiStateCollector from calling
                // showDeletingAccountPopup again on later states.
                fragment.mainViewModel.setDeletedAccountPopupSeen()
                fragment.popupDialog = null
            }


            else -> {
                fragment.mainViewModel.setDeletedAccountPopupSeen()
                fragment.popupDialog = null
            }
        }
    }
}
