/*
 * Runs the splash screen of the Plus flow: on binding it logs an open event, starts the animation,
 * begins collecting UI events and then picks a start-up call on SplashViewModel from the route
 * value in its navigation arguments. Back presses go to plusInterface and do not pop the fragment.
 * The view binding is released when the view is destroyed.
 */
package com.cyrizo.a101.app.ui.splash

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.integration.AppRouteEnvironment
import com.cyrizo.a101.databinding.FragmentA101PlusSplashBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusSplashFragment :
    Hilt_A101PlusSplashFragment<FragmentA101PlusSplashBinding>(R.layout.fragment_a101_plus_splash) {

    val viewModel: SplashViewModel by viewModels()
    private val args: A101PlusSplashFragmentArgs by navArgs()

    override fun addBackPressDispatcher() {
        // The callback is created enabled, so every back press while the view exists goes to
        // plusInterface and the default back behaviour does not run.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                plusInterface.userBackPressedFromPlus()
            }
        }
        // Registering with viewLifecycleOwner ties the callback to the view, so it is removed when
        // the view is destroyed.
        backPressedCallback?.let { onBackPressedCallback ->
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
        }
    }


    override fun bindScreen() {
        super.bindScreen()
        firebaseInterface.event("PLS_FirstOpenA101PLS")
        dataBinding.animationView.playAnimation()


        // Collection runs in the fragment's lifecycleScope and is cancelled when the fragment
        // itself is destroyed, not just its view.
        lifecycleScope.launch { UiEventCollectLambda(this@A101PlusSplashFragment)() }


        // The route arrives as an Int and is compared with enum ordinals. A value that equals none
        // of them runs no branch, so no view-model call is made and only the animation plays.
        when (args.appRouteEnvironment) {
            AppRouteEnvironment.NORMAL.ordinal -> {
                // The login check with the OTP details is issued first, and the deeplink is passed
                // only afterwards.
                viewModel.checkUserLoggedIn(
                    phoneNumber = args.phoneNumber,
                    otpCode = args.otpCode,
                    checksum = args.checksum,
                    deviceId = args.deviceId
                )
                viewModel.handleDeeplink(args.deeplink)
            }
            AppRouteEnvironment.QR.ordinal -> {
                viewModel.startAppRouteEnv(
                    phoneNumber = args.phoneNumber,
                    otpCode = args.otpCode,
                    checksum = args.checksum,
                    deviceId = args.deviceId
                )
            }
            AppRouteEnvironment.SUPER_APP.ordinal -> {
                // The super-app route drops the animation and shows a plain white background
                // instead.
                dataBinding.animationView.gone()
                dataBinding.clRoot.background =
                    AppCompatResources.getDrawable(requireContext(), R.color.white)
                viewModel.startWithSuperApp(token = args.token, deeplink = args.deeplink)
            }
        }

    }

    override fun getBaseViewModel(): BaseViewModel<SplashUIState> {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding runs after super so the base class finishes its own teardown while the binding
        // is still attached.
        dataBinding.unbind()
    }


}
