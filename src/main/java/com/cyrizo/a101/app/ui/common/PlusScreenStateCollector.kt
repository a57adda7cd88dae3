/*
 * Applies flow emissions to one of several plus screens, chosen by kind. Kinds 9 to 22 cast both
 * target and value to a specific fragment or activity and its UI state, then update views,
 * adapters or view-model flags on it. Any other kind treats target as a mutable collection and
 * appends each value. Several branches reset a view-model flag right after acting on it, so that
 * the next emission does not repeat the action.
 */
package com.cyrizo.a101.app.ui.common

import android.content.Intent
import android.view.View
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.isNotNull as plusIsNotNull
import com.cyrizo.a101.app.extensions.visible as plusVisible
import com.cyrizo.a101.app.ui.balance.BalanceDetailFragment
import com.cyrizo.a101.app.ui.balance.BalanceDetailUiState
import com.cyrizo.a101.app.ui.deleteaccount.reasondescription.A101PlusDeleteAccountReasonDescriptionFragment
import com.cyrizo.a101.app.ui.deleteaccount.reasondescription.DeleteAccountReasonDescriptionUIState
import com.cyrizo.a101.app.ui.deleteaccount.reasonlist.A101PlusDeleteAccountReasonListFragment
import com.cyrizo.a101.app.ui.deleteaccount.reasonlist.DeleteAccountReasonListUIState
import com.cyrizo.a101.app.ui.hadilegaltext.A101PlusHadiLegalTextFragment
import com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextUIState
import com.cyrizo.a101.app.ui.home.A101PlusHomeFragment
import com.cyrizo.a101.app.ui.home.HomeFragmentAction
import com.cyrizo.a101.app.ui.home.HomeUIState
import com.cyrizo.a101.app.ui.home.NavigateToContractAction
import com.cyrizo.a101.app.ui.home.OpenHadiAppAction
import com.cyrizo.a101.app.ui.home.fragments.campaigns.A101PlusCampaignsFragment
import com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment
import com.cyrizo.a101.app.ui.profile.notification.A101PlusNotificationFragment
import com.cyrizo.a101.app.ui.profile.notification.NotificationViewState
import com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.A101PlusLegalDocApprovalFragment
import com.cyrizo.a101.app.ui.profile.personalinfo.legaldoc.LegalDocApprovalUIState
import com.cyrizo.a101.app.ui.profile.settings.A101PlusSettingsFragment
import com.cyrizo.a101.app.ui.profile.settings.SettingsUIState
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.A101PlusHelpAndSupportFragment
import com.cyrizo.a101.app.ui.profile.settings.helpandsupport.HelpAndSupportUIState
import com.cyrizo.a101.app.ui.recipe.activity.A101PlusReelsActivity
import com.cyrizo.a101.app.ui.recipe.viewmodel.ReelsUIState
import com.cyrizo.a101.app.ui.register.A101PlusRegisterCompleteFragment
import com.cyrizo.a101.app.ui.register.RegisterUiState
import com.cyrizo.a101.app.ui.survey.A101PlusSurveyActivity
import com.cyrizo.a101.app.ui.survey.SurveyUIState
import com.cyrizo.a101.app.utils.DialogUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shared flow collector of the plus screens: [kind] selects which screen [target] is and how an
 * emitted state is applied to it.
 */
class PlusScreenStateCollector(
    val target: Any,
    val kind: Int
) : FlowCollector<Any?> {
    /**
     * A kind paired with the wrong target or state type throws ClassCastException at the cast. A
     * null value throws NullPointerException at any cast to a non-null state type.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> {
                val state = value as BalanceDetailUiState
                // An empty question list becomes null, so the adapter keeps its previous list; for
                // example, an emission with zero questions after one with three still shows those
                // three.
                val questions = state.questions.takeIf { it.isNotEmpty() }
                if (questions != null) {
                    (target as BalanceDetailFragment).sssAdapter.submitList(questions)
                }
            }
            10 -> {
                val state = value as DeleteAccountReasonDescriptionUIState
                (target as A101PlusDeleteAccountReasonDescriptionFragment).dataBinding.setRemovingReasonDescription(state.removingReasonDescription)
            }
            // The next button's isEnabled call gets the isNotNull result for the selected option.
            // The options list is resubmitted on every emission.
            11 -> {
                val state = value as DeleteAccountReasonListUIState
                (target as A101PlusDeleteAccountReasonListFragment).dataBinding.btnNext.isEnabled(state.selectedOption.plusIsNotNull())
                (target as A101PlusDeleteAccountReasonListFragment).deleteAccountOptionsAdapter.submitList(state.removeAccountOptions)
            }
            // The whole state goes to the binding, which applies its own fields.
            12 -> (target as A101PlusHadiLegalTextFragment).dataBinding.setHadiLegalTextUiState((value as HadiLegalTextUIState))
            // Navigation setup, the survey check, campaign and QR navigation and the badge update
            // all run, in this order, on every home emission.
            13 -> {
                val state = value as HomeUIState
                (target as A101PlusHomeFragment).setupNavigation(state.isDeeplinkConsume)
                (target as A101PlusHomeFragment).navigateToSurveyActivity(state.isStartFragmentConsumed, (target as A101PlusHomeFragment).args.isStartSurveyFragment)
                (target as A101PlusHomeFragment).navigateToCampaign()
                (target as A101PlusHomeFragment).navigateToQr()
                (target as A101PlusHomeFragment).setNotificationBadge(state.unReadNotificationCount)
                // Each dialog is shown and its flag is then reset through the view model; without
                // the reset, every later emission still carrying the flag would open the dialog
                // again.
                if (state.shouldShowUserMatchingDialog) {
                    // The three callbacks are, in order: approve, reject and open the contract.
                    DialogUtils.matchingPopup(
                        (target as A101PlusHomeFragment).requireContext(), HomeFragmentAction(target as A101PlusHomeFragment, 3), HomeFragmentAction(target as A101PlusHomeFragment, 4), { NavigateToContractAction(target as A101PlusHomeFragment).invoke() }
                    )
                    (target as A101PlusHomeFragment).viewModel.resetShouldShowUserMatchingDialog()
                }
                if (state.shouldShowGuestDialog) {
                    DialogUtils.guestUserHadiInfoDialog((target as A101PlusHomeFragment).requireContext(), { OpenHadiAppAction(target as A101PlusHomeFragment).invoke() })
                    (target as A101PlusHomeFragment).viewModel.resetShouldShowGuestDialog()
                }
            }
            // Shares HomeUIState with kinds 13 and 15, so one home state can feed the home,
            // campaigns and profile screens through separate collectors.
            14 -> {
                val state = value as HomeUIState
                // After the joined campaigns are refreshed, the home view model is told the join
                // was consumed, so this runs once per join rather than on each emission.
                if (state.isCampaignsDetailJoinConsumed) {
                    (target as A101PlusCampaignsFragment).campaignsViewModel.updateJoinedCampaigns()
                    (target as A101PlusCampaignsFragment).homeViewModel.updateCampaignsDetailJoinConsumed()
                }
            }
            15 -> {
                val state = value as HomeUIState
                (target as A101PlusProfileFragment).dataBinding.setRate(state.surveyRate)
                (target as A101PlusProfileFragment).dataBinding.setCount(state.unReadNotificationCount)
            }
            16 -> {
                val state = value as NotificationViewState
                (target as A101PlusNotificationFragment).setList(state.notifications)
                (target as A101PlusNotificationFragment).viewModel.toggleFragmentLoading(state.isLoading)
                // The not-found text appears only when loading has ended with an empty list; while
                // loading, an empty list keeps it hidden. The list itself is set first in either
                // case.
                if (!state.isLoading && state.notifications.isEmpty()) {
                    (target as A101PlusNotificationFragment).dataBinding.tvNotificationNotFound.plusVisible()
                } else {
                    (target as A101PlusNotificationFragment).dataBinding.tvNotificationNotFound.gone()
                }
            }
            17 -> {
                val state = value as LegalDocApprovalUIState
                (target as A101PlusLegalDocApprovalFragment).dataBinding.cbLinks.setChecked(state.isTomApprovalChecked)
            }
            18 -> {
                val state = value as SettingsUIState
                // Exactly one of the delete and cancel-delete texts is visible for any state.
                if (state.alreadyDeleting) {
                    (target as A101PlusSettingsFragment).dataBinding.tvDeleteAccount.visibility = View.GONE
                    (target as A101PlusSettingsFragment).dataBinding.tvCancelDeleteAccount.visibility = View.VISIBLE
                } else {
                    (target as A101PlusSettingsFragment).dataBinding.tvDeleteAccount.visibility = View.VISIBLE
                    (target as A101PlusSettingsFragment).dataBinding.tvCancelDeleteAccount.visibility = View.GONE
                }
            }
            19 -> {
                val state = value as HelpAndSupportUIState
                (target as A101PlusHelpAndSupportFragment).helpAndSupportViewModel.toggleFragmentLoading(state.loading)
                // Loading is toggled on every emission. The lists and the size check are updated
                // only when loading is false, so the previous lists stay shown during a load.
                if (!state.loading) {
                    (target as A101PlusHelpAndSupportFragment).helpAndSupportAdapter.submitList(state.searchItems)
                    (target as A101PlusHelpAndSupportFragment).sssAdapter.submitList(state.visibleSSSItems)
                    (target as A101PlusHelpAndSupportFragment).checkSSSItemSize()
                }
            }
            20 -> {
                val state = value as ReelsUIState
                // An empty recipe list is ignored. The first non-empty list builds the adapter at
                // the activity's current position, and later lists go to addItems on the existing
                // adapter.
                if (state.recipeList.isNotEmpty()) {
                    if ((target as A101PlusReelsActivity).adapter == null) {
                        (target as A101PlusReelsActivity).setAdapter(state.recipeList, (target as A101PlusReelsActivity).position)
                    } else {
                        (target as A101PlusReelsActivity).adapter?.addItems(state.recipeList)
                    }
                }
            }
            21 -> handleRegisterState(value as RegisterUiState)
            22 -> {
                val state = value as SurveyUIState
                // With refreshToken set, the activity returns result code 1006 with an empty
                // Intent and then closes.
                if (state.refreshToken) {
                    val returnRefreshToken = Intent()
                    (target as A101PlusSurveyActivity).setResult(1006, returnRefreshToken)
                    (target as A101PlusSurveyActivity).finish()
                }
            }
            else -> (target as MutableCollection<Any?>).add(value)
        }
    }


    private suspend fun handleRegisterState(state: RegisterUiState) {
        // Any non-null survey response sets the tracker contact from the stored code, whether or
        // not the popup was clicked.
        state.surveyResponse?.let {
            (target as A101PlusRegisterCompleteFragment).eventTracker.setContact(
                6648,
                (target as A101PlusRegisterCompleteFragment).preferenceHelperImp.cdhCode.toString()
            )
        }

        // Name and surname are filled only after the popup was clicked; other emissions stop here.
        if (!state.isPopupClicked) {
            return
        }
        // The delay suspends this collector for 500 ms, so no later state is applied until the
        // fields are filled. The flag is then cleared, so the next emission does not fill them
        // again.
        delay(500L)
        (target as A101PlusRegisterCompleteFragment).dataBinding.etName.setText(state.name)
        (target as A101PlusRegisterCompleteFragment).dataBinding.etSurname.setText(state.surname)
        (target as A101PlusRegisterCompleteFragment).viewModel.onIsPopupClicked(false)
    }
}
