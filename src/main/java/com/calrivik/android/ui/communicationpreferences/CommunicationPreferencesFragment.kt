/*
 * Hosts the communication preferences screen as a Compose view inside a Hilt-injected fragment.
 * onCreateView gives the composable route three navigation callbacks, and this fragment turns each
 * into a navigation-controller action: going up, opening an in-app browser with a URL, or leaving
 * the preference screens to reach sign-in. bindScreen reports a screen event through the injected
 * analytics helper, with both names given the app analytics suffix.
 */
package com.calrivik.android.ui.communicationpreferences

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.multipleNavigateUp
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentCommunicationPreferencesBinding
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.root.RootFragmentDirections
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommunicationPreferencesFragment : Hilt_CommunicationPreferencesFragment<FragmentCommunicationPreferencesBinding>(
    FragmentCommunicationPreferencesBinding::inflate
) {

    /**
     * Field-injected by Hilt; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @SuppressLint("SetTextI18n")
    override fun bindScreen() {
        val screenClass = "Ayarlar".addAnalyticAppSuffix()
        firebaseAnalyticsHelper.setScreenEvent("İletişim Tercihleri".addAnalyticAppSuffix(), screenClass)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCommunicationPreferencesBinding.inflate(inflater, container, false)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // composition does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CommunicationPreferencesRoute(
                    navigateBack = { findNavController().navigateUp() },
                    navigateToInAppBrowser = ::onNavigateToInAppBrowser,
                    navigateToSignIn = ::onNavigateToSignIn
                )
            }
        }
    }

    private fun onNavigateToInAppBrowser(url: String) {
        val navController = findNavController()
        // The generated action's first argument is passed as null, so only the URL is supplied.
        val directions = CommunicationPreferencesFragmentDirections.communicationPreferencesToInApp(null, url)
        navController.navigateSafe(directions)
    }

    private fun onNavigateToSignIn() {
        val navController = findNavController()
        // Leave the preference screens first; the ecom channel stacks one screen less
        if (Session.channel == "ecom") {
            val upNavController = navController.multipleNavigateUp(2)
            // The destination left after popping picks the sign-in action. composeFragment uses
            // its own action, and any other destination, or none at all, falls back to the root
            // action.
            if (upNavController.currentDestination?.id == R.id.composeFragment) {
                upNavController.navigateSafe(ComposeFragmentDirections.composeToSignin())
            } else {
                upNavController.navigateSafe(RootFragmentDirections.rootToSignin())
            }
        } else {
            val upNavController = navController.multipleNavigateUp(3)
            if (upNavController.currentDestination?.id == R.id.composeFragment) {
                upNavController.navigateSafe(ComposeFragmentDirections.composeToSignin())
            } else {
                upNavController.navigateSafe(RootFragmentDirections.rootToSignin())
            }
        }
    }
}
