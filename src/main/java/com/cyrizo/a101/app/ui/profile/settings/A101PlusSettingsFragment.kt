/*
 * Drives the settings screen of the plus area: bindScreen ties the layout to this fragment through
 * data binding, follows the view model's state to choose between the delete and cancel-delete
 * account entries, fills in the version text and hides logout outside the super app. onClick
 * routes each tapped view by id to a navigation action, the logout callback, a phone call or a
 * social page, logging analytics events along the way. onResume logs the screen and asks the view
 * model to check for a pending account removal, whose result reaches the view through the
 * collected state. onDestroyView drops the binding's reference to the fragment.
 */
package com.cyrizo.a101.app.ui.profile.settings

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.callThePhone
import com.cyrizo.a101.app.extensions.firebaseScreenName
import com.cyrizo.a101.app.extensions.openFacebookIntent
import com.cyrizo.a101.app.extensions.openWebPage
import com.cyrizo.a101.databinding.FragmentA101PlusSettingsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@ExperimentalCoroutinesApi
@AndroidEntryPoint
class A101PlusSettingsFragment :
    Hilt_A101PlusSettingsFragment<FragmentA101PlusSettingsBinding>(R.layout.fragment_a101_plus_settings) {

    /**
     * Scoped to this fragment by viewModels(), so one instance is kept across configuration
     * changes, and it is the same object that getBaseViewModel hands to the base class.
     */
    internal val viewModel: SettingsViewModel by viewModels()

    override fun getBaseViewModel(): BaseViewModel<SettingsUIState> = viewModel

    override fun bindScreen() {
        super.bindScreen()
        // Exposes this fragment to the layout as its fragment variable, so layout expressions can
        // call onClick; onDestroyView clears it again.
        dataBinding.fragment = this
        // Collection runs in the view lifecycle's scope, so it is cancelled when the view is
        // destroyed instead of outliving it for the life of the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                // A pending removal offers cancelling it instead of deleting the account.
                dataBinding.tvDeleteAccount.isVisible = !state.alreadyDeleting
                // Exactly one of the two entries is visible at a time, for example alreadyDeleting
                // true hides tv_delete_account and shows tv_cancel_delete_account.
                dataBinding.tvCancelDeleteAccount.isVisible = state.alreadyDeleting
            }
        }
        dataBinding.version = getString(R.string.a101plus_settings_version, "3.7.19")

        // Logout is only offered inside the super app
        if (Session.current.isSuperAppEnvironment.not()) {
            // GONE rather than INVISIBLE, so the logout row takes no space; nothing here makes it
            // visible again.
            dataBinding.componentLogout.visibility = View.GONE
        }
    }

    /**
     * Dispatches on the tapped view's id; a null view or an id not listed below matches no branch
     * and does nothing.
     */
    fun onClick(v: View?) {
        when (v?.id) {
            R.id.component_communication_preferences -> {
                findNavController().navigate(A101PlusSettingsFragmentDirections.actionSettingsToCommunicationPreferences())
            }

            R.id.component_story -> {
                eventTracker.trackEvent("click_our_story", null)
                findNavController().navigate(A101PlusSettingsFragmentDirections.actionSettingsToOurStory())
            }

            R.id.component_legal_texts -> {
                findNavController().navigate(A101PlusSettingsFragmentDirections.actionSettingsToLegalText())
            }

            R.id.component_help_and_support -> {
                eventTracker.trackEvent("click_help_and_support", null)
                findNavController().navigate(A101PlusSettingsFragmentDirections.actionSettingsToHelpAndSupport())
            }

            R.id.component_logout -> {
                // Logout is handed to plusInterface; no logout work happens in this fragment
                // itself.
                plusInterface.onLogout()
            }

            R.id.iv_call_center -> {
                // Unlike the other logging branches, the event here is sent after the call is
                // started.
                requireContext().callThePhone("08500000000")
                firebaseInterface.event("PLS_click_call_center")
            }

            R.id.tv_facebook -> {
                // Every social branch follows the same steps: a platform-specific event, the
                // shared total-count event, a click_social_media_account event tagged with
                // platformName, and then the page is opened, so adding a platform means repeating
                // all four.
                firebaseInterface.event("PLS_click_facebook")
                firebaseInterface.event("PLS_click_all_social_media_total_count")
                eventTracker.trackEvent(
                    "click_social_media_account",
                    mapOf("platformName" to "facebook")
                )
                // Facebook alone goes through openFacebookIntent, which takes the page URL plus a
                // second identifier, while the other platforms open a plain web page.
                requireActivity().openFacebookIntent(
                    "https://www.facebook.com/examplestore",
                    "000000000000000"
                )
            }

            R.id.tv_instagram -> {
                firebaseInterface.event("PLS_click_instagram")
                firebaseInterface.event("PLS_click_all_social_media_total_count")
                eventTracker.trackEvent(
                    "click_social_media_account",
                    mapOf("platformName" to "instagram")
                )
                requireActivity().openWebPage("https://www.instagram.com/examplestore/")
            }

            R.id.tv_twitter -> {
                firebaseInterface.event("PLS_click_x")
                firebaseInterface.event("PLS_click_all_social_media_total_count")
                eventTracker.trackEvent(
                    "click_social_media_account",
                    mapOf("platformName" to "twitter")
                )
                requireActivity().openWebPage("https://twitter.com/examplestore")
            }

            R.id.tv_youtube -> {
                firebaseInterface.event("PLS_click_youtube")
                firebaseInterface.event("PLS_click_all_social_media_total_count")
                eventTracker.trackEvent(
                    "click_social_media_account",
                    mapOf("platformName" to "youtube")
                )
                requireActivity().openWebPage(
                    "https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"
                )
            }

            R.id.tv_tiktok -> {
                firebaseInterface.event("PLS_click_tiktok")
                firebaseInterface.event("PLS_click_all_social_media_total_count")
                eventTracker.trackEvent(
                    "click_social_media_account",
                    mapOf("platformName" to "tiktok")
                )
                requireActivity().openWebPage("https://www.tiktok.com/@examplestore")
            }

            R.id.tv_linkedln -> {
                firebaseInterface.event("PLS_click_linkedin")
                firebaseInterface.event("PLS_click_all_social_media_total_count")
                eventTracker.trackEvent(
                    "click_social_media_account",
                    mapOf("platformName" to "linkedln")
                )
                requireActivity().openWebPage("https://www.linkedin.com/company/examplestore/")
            }

            R.id.tv_delete_account -> {
                // Reachable only while no removal is pending; starts the deletion flow as a nested
                // navigation graph.
                findNavController().navigate(A101PlusSettingsFragmentDirections.actionSettingsFragmentToDeleteAccountNavGraph())
            }

            R.id.tv_cancel_delete_account -> {
                // Reachable only while a removal is pending; goes straight to the cancel-delete
                // OTP screen.
                findNavController().navigate(A101PlusSettingsFragmentDirections.actionSettingsFragmentToCancelDeleteAccountOtpFragment())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before unbind so the binding holds no reference to this fragment once its view
        // is gone.
        dataBinding.fragment = null
        dataBinding.unbind()
    }

    override fun onResume() {
        super.onResume()
        // Screen logging runs on every resume, not once per creation, so coming back from a pushed
        // screen counts again.
        A101PlusSettingsFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_ayarlar")
        // Re-checked on each resume, so returning from the delete or cancel flows can update which
        // account entry the state collected in bindScreen shows.
        viewModel.checkRemovedAccountExist()
    }

}
