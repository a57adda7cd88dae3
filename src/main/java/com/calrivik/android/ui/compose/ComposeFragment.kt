package com.calrivik.android.ui.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.util.Session
import com.calrivik.android.navigation.ui.A101App
import com.calrivik.android.ui.compose.theme.A101Theme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Host of the Compose screens (the dashboard, the online shop and the loyalty tab): it starts on
 * the dashboard, or on the loyalty tab when goToHadi is set.
 */
@AndroidEntryPoint
class ComposeFragment : Hilt_ComposeFragment() {

    @Inject
    lateinit var analyticsHelper: FirebaseAnalyticsHelper

    private val args by navArgs<ComposeFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read by the dashboard, which offers sign-in again after the user skipped it.
        Session.isOnWithoutSignInClickedNavigation = args.isOnWithoutSignInClickedNavigation
        val fragmentNavController = findNavController()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                A101Theme {
                    A101App(
                        fragmentNavController = fragmentNavController,
                        startFromDashboard = args.startFromDashboard,
                        gotoA101HadiTab = args.goToHadi
                    )
                }
            }
        }
    }
}
