/*
 * Turns the home screen's UI events, collected from a flow, into navigation calls and dialogs on
 * the `A101PlusHomeFragment` it is given. `emit` casts each event to `HomeUIEvents` and dispatches
 * it through one `when` to a private helper. Most helpers pass a generated direction and
 * `R.id.plus_home_fragment` to `navigateSafe`. Dialog results go back to the fragment's
 * `viewModel`, and year-summary navigation also sets a flag on `Session.current`. The helpers call
 * `requireContext`/`requireActivity`, which throw once the fragment is detached, so events must be
 * collected only while the fragment is attached.
 */
package com.cyrizo.a101.app.ui.home

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.data.model.home.ConsentDefinitions
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.ui.survey.A101PlusSurveyActivity
import com.cyrizo.a101.app.utils.ConsentType
import com.cyrizo.a101.app.utils.DialogUtils
import com.cyrizo.a101.app.utils.transition.ActivityTransition
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes the home screen's UI events to navigation actions and dialogs.
 */
class HomeUIEventCollector(
    private val homeFragment: A101PlusHomeFragment
) : FlowCollector<UIEvent> {

    override suspend fun emit(event: UIEvent) {
        // An event that is not a `HomeUIEvents` throws `ClassCastException` here. After the cast,
        // `event` is smart-cast, so the `when` below can match `HomeUIEvents` subtypes without
        // further casts.
        event as HomeUIEvents
        // Object events are matched by equality and data-carrying events by `is`. Any subtype
        // without a branch falls to the empty `else` and is dropped.
        when (event) {
            is HomeUIEvents.NavigateToTransactionHistory -> NavigateToTransactionHistory(event.isFromNav)
            HomeUIEvents.NavigateToShoppingHistory -> NavigateToShoppingHistory()
            HomeUIEvents.NavigateToPersonalInfo -> NavigateToPersonalInfo()
            HomeUIEvents.NavigateToMepProductList -> NavigateToMepProductList()
            HomeUIEvents.NavigateToMarkets -> NavigateToMarkets()
            HomeUIEvents.NavigateToSettings -> NavigateToSettings()
            is HomeUIEvents.NavigateToBottomNavigation -> NavigateToBottomNavigation(event.screenId)
            HomeUIEvents.NavigateToSurvey -> NavigateToSurvey()
            HomeUIEvents.NavigateToCommunicationPreferences -> NavigateToCommunicationPreferences()
            HomeUIEvents.NavigateToShowContractFragment -> NavigateToShowContractFragment()
            is HomeUIEvents.NavigateToShoppingDetail -> NavigateToShoppingDetail(event.shoppingHistoryItem)
            is HomeUIEvents.NavigateToFaq -> NavigateToFaqDetail(event.id)
            HomeUIEvents.NavigateToOurStory -> NavigateToOurStory()
            is HomeUIEvents.NavigateToProductDetail -> navigateToProductDetailDialog(event.productItems)
            is HomeUIEvents.NavigateToCampaignDetail -> navigateToCampaignDetail(event.campaignItem)
            is HomeUIEvents.NavigateToNotification -> navigateToNotification()
            is HomeUIEvents.NavigateToPlusFragment -> navigateToPlusFragment()
            is HomeUIEvents.NavigateToYearSummaryFragment -> navigateToYearSummaryFragment(event.yearSummaryPayload)
            is HomeUIEvents.NavigateToCancelDeleteAccount -> navigateToCancelDeleteAccountOtpFragment()
            is HomeUIEvents.NavigateStepCampaignDetail -> navigateToStepCampaignDetail(event.campaignItem)
            is HomeUIEvents.ShowConsentDefinitionDialog -> {
                val validData = event as? HomeUIEvents.ShowConsentDefinitionDialog
                validData?.data?.let {
                    val responsePayload = it
                    // The dialog opens only when the payload exists and has at least one
                    // definition. Null data, a null list or an empty list shows nothing.
                    if (!responsePayload.consentDefinitions.isNullOrEmpty()) {
                        openContractApproveDialog(
                            title = responsePayload.title,
                            consentDefinitions = responsePayload.consentDefinitions
                        )
                    }
                }
            }

            is HomeUIEvents.ShowUserExperienceDialog -> {
                // The answers go to the view model; the review and ask-later buttons run the
                // fragment's actions 1 and 2.
                DialogUtils.userExperienceDialog(
                    homeFragment.requireContext(),
                    event.data,
                    listenerOk = { answerText, answerTextBoxText, success ->
                        homeFragment.viewModel.sendUserExperience(answerText, answerTextBoxText, success)
                    },
                    openAppStoreReview = HomeFragmentAction(homeFragment, 1),
                    askLaterListener = HomeFragmentAction(homeFragment, 2)
                )
            }

            else -> {}
        }
    }

    /**
     * Switches tabs by selecting the bottom-navigation item whose id equals `screenId`. No
     * navigation call is made here.
     */
    private fun NavigateToBottomNavigation(screenId: Int) {
        homeFragment.dataBinding.bottomNavigation.selectedItemId = screenId
    }

    /**
     * `isFromNav` is forwarded unchanged as the action's argument.
     */
    private fun NavigateToTransactionHistory(isFromNav : Boolean) {
        // `R.id.plus_home_fragment` goes alongside the direction in every `navigateSafe` call in
        // this class.
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionProfileToTransactionHistoryFragment(isFromNav),
            R.id.plus_home_fragment
        )
    }

    private fun NavigateToShoppingHistory() {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionProfileToShoppingHistoryFragment(),
            R.id.plus_home_fragment
        )
    }

    private fun NavigateToPersonalInfo() {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionProfileToPersonalInfo(),
            R.id.plus_home_fragment
        )
    }

    /**
     * The list comes from the view model. Copying it into an `ArrayList` gives `bundleOf` a
     * concrete, serializable list type to store.
     */
    private fun NavigateToMepProductList() {
        // The list is published under the "ARG_MEP_PRODUCT_LIST" request key before navigating, so
        // the product list screen can read it when it registers; the bundle holds it under the same key.
        homeFragment.setFragmentResult(
            "ARG_MEP_PRODUCT_LIST",
            bundleOf("ARG_MEP_PRODUCT_LIST" to ArrayList(homeFragment.viewModel.getMepProductItemsList()))
        )
        // Navigation runs only after the result is set, so the product list screen finds the list
        // already posted when it registers.
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeFragmentToProductListFragment(),
            R.id.plus_home_fragment
        )
    }

    private fun NavigateToSettings() {
        // Settings uses the nav controller directly, without `navigateSafe` or the home
        // destination id.
        homeFragment.findNavController()
            .navigate(A101PlusHomeFragmentDirections.actionProfileToSettings())
    }

    private fun NavigateToMarkets() {
        // Markets is reached by its destination id in the graph rather than through a generated
        // direction.
        homeFragment.findNavController().navigate(R.id.marketActivity)
    }

    private fun NavigateToSurvey() {
        // The survey starts as its own activity from the host activity, outside the navigation
        // graph.
        ActivityTransition.Builder(
            homeFragment.requireActivity(),
            A101PlusSurveyActivity::class.java
        ).build().start()
    }

    private fun NavigateToCommunicationPreferences() {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeToCommunicationPreferences(),
            R.id.plus_home_fragment
        )
    }

    private fun NavigateToShowContractFragment() {
        // The contract screen always opens with `ConsentType.MEMBERSHIP_PERMISSION`, whatever the
        // event carries.
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeFragmentToShowContractFragment(ConsentType.MEMBERSHIP_PERMISSION),
            R.id.plus_home_fragment
        )
    }

    /**
     * Unlike its neighbours, this action object is built directly rather than taken from
     * `A101PlusHomeFragmentDirections`.
     */
    private fun NavigateToShoppingDetail(shoppingHistoryDetailItem: ShoppingHistoryItem) {
        // The detail reads its item under "shopping_item", the key this action writes.
        homeFragment.navigateSafe(
            ActionHomeToShoppingDetail(shoppingHistoryDetailItem),
            R.id.plus_home_fragment
        )
    }

    /**
     * The FAQ event leads to the help and support screen, carrying the `id` from the event.
     */
    private fun NavigateToFaqDetail(id: String) {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeToHelpAndSupportFragment(id), R.id.plus_home_fragment
        )
    }

    private fun NavigateToOurStory() {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeToOurStoryFragment(),
            R.id.plus_home_fragment
        )
    }

    private fun navigateToProductDetailDialog(productItems: ProductItems) {
        // The product is passed as a JSON string argument, and the receiving dialog parses it back.
        val json: String = Gson().toJson(productItems)
        // Any `ProductItems` field that Gson skips or cannot serialize will be missing when the
        // dialog parses the string.
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeToProductDetailDialog(json),
            R.id.plus_home_fragment
        )
    }

    /**
     * Plain campaigns come here, and step campaigns go to the next helper. The event type alone
     * picks between them, and both pass the same `CampaignItem`.
     */
    private fun navigateToCampaignDetail(items: CampaignItem) {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeToCampaignDetailFragment(items),
            R.id.plus_home_fragment
        )
    }

    /**
     * The `Fragiment` spelling is the generated action's name and must match the navigation graph.
     */
    private fun navigateToStepCampaignDetail(items: CampaignItem) {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeFragmentToStepCampaignDetailFragiment(items),
            R.id.plus_home_fragment
        )
    }

    private fun navigateToNotification() {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeFragmentToNotificationFragment(),
            R.id.plus_home_fragment
        )
    }

    /**
     * Takes no arguments, so the plus screen gets nothing from the event.
     */
    private fun navigateToPlusFragment() {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionProfileToPlusFragment(),
            R.id.plus_home_fragment
        )
    }

    /**
     * The payload object travels as the navigation argument to the year summary destination.
     */
    private fun navigateToYearSummaryFragment(yearSummaryPayload: YearSummaryPayload) {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeFragmentToYearSummaryActivity(
                yearSummaryPayload
            ),
            R.id.plus_home_fragment
        )
        // This flag is set on the shared session whatever `navigateSafe` does, since its outcome
        // is not checked here.
        Session.current.isNavigateYearSummaryToPlusFragment = true
    }

    /**
     * Opens the OTP step for cancelling account deletion. The event carries no data to it.
     */
    private fun navigateToCancelDeleteAccountOtpFragment() {
        homeFragment.navigateSafe(
            A101PlusHomeFragmentDirections.actionHomeFragmentToCancelDeleteAccountOtpFragment(),
            R.id.plus_home_fragment
        )

    }

    /**
     * `title` may be null and is handed to the dialog as is.
     */
    private fun openContractApproveDialog(
        title: String?,
        consentDefinitions: List<ConsentDefinitions?>?
    ) {
        // A null list opens no dialog.
        consentDefinitions?.let {
            // Null entries are dropped before display; for example, `[a, null, b]` shows `a` and
            // `b`. The view model is passed in so the dialog can work with it directly.
            DialogUtils.contractApproveDialog(
                context = homeFragment.requireContext(),
                title = title,
                contractList = it.filterNotNull(),
                viewModel = homeFragment.viewModel,
                // Agreeing saves the consents as checked in the dialog through the home view
                // model.
                listenerOk = {
                    homeFragment.viewModel.saveCustomerConsentDefinitions()
                })
        }

    }
}
