/*
 * Turns each SignInEffect from the view model into a UI action on SignInFragment: navigation
 * through the fragment's NavController, an error or info dialog, or a layout change. Several
 * branches pick their destination from Session.channel and Session.isSignInFromDashboard, so the
 * same effect can lead to different screens depending on how sign-in was entered.
 */
package com.calrivik.android.ui.signin

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.getDp
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.multipleNavigateUp
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.setMargins
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(private val fragment: SignInFragment) : FlowCollector<SignInEffect> {
    override suspend fun emit(value: SignInEffect) {
        when (value) {
            is SignInEffect.GoToVerify -> fragment.findNavController()
                .navigateSafe(
                    SignInFragmentDirections
                        .signingToOtpVerify()
                        .setOtpDuration(
                            value.otpDuration,
                        ).setIsRegisteredUser(
                            value.isRegisteredUser,
                        ),
                )

            is SignInEffect.ShowError -> fragment.handleError(value.throwable)

            // For the "SLOT" channel outside the dashboard flow, two navigations run in a row,
            // first to the compose screen and then to its profile destination; every other case
            // uses the fragment's own back handling.
            SignInEffect.Back -> {
                if (Session.channel == "SLOT" && !Session.isSignInFromDashboard) {
                    fragment.findNavController().navigateSafe(
                        SignInFragmentDirections.signingToComposeFragment(),
                    )
                    fragment.findNavController().navigateSafe(
                        ComposeFragmentDirections
                            .navigateToProfile(),
                    )
                } else {
                    fragment.onBackClicked()
                }
            }

            // Calls multipleNavigateUp(1) for the "ECOM" channel and a plain navigateUp for every
            // other channel.
            SignInEffect.GoToHome -> {
                if (Session.channel == "ECOM") {
                    fragment.findNavController().multipleNavigateUp(1)
                } else {
                    fragment.findNavController().navigateUp()
                }
            }

            is SignInEffect.ShowFail -> {
                // The positive callback runs GoToHomeFailAction, which navigates to the root only
                // when the effect's goToHome flag is set; cancellable lets the user dismiss the
                // dialog.
                fragment.showInfo(
                    title = value.title,
                    desc = value.message,
                    positiveCallback = GoToHomeFailAction(value, fragment),
                    cancellable = true,
                )
            }

            is SignInEffect.GoToInAppBrowser -> fragment.findNavController()
                .navigateSafe(
                    SignInFragmentDirections
                        .globalToInAppBrowser(
                            null,
                            value.content,
                        ).setTitle(value.title),
                )

            // Hides the without-sign-in link and gives the verify button a 60 dp bottom margin
            // while passing back its current left, top and right margins; if the layout params are
            // not MarginLayoutParams, those sides become 0.
            SignInEffect.HideWithoutSignIn -> {
                fragment.binding.tvWithoutSignIn.gone()
                fragment.binding.btnVerify.setMargins(
                    bottomMarginDp = getDp(60),
                    leftMarginDp = (fragment.binding.btnVerify.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.leftMargin ?: 0,
                    topMarginDp = (fragment.binding.btnVerify.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.topMargin ?: 0,
                    rightMarginDp = (fragment.binding.btnVerify.layoutParams as? ViewGroup.MarginLayoutParams)
                        ?.rightMargin ?: 0,
                )
            }

            // The checks are ordered, so the dashboard flag wins over any channel and a dashboard
            // entry just navigates up. "HADI" pops the back stack, "ECOM" goes to the root with
            // isOnWithoutSignInClickedNavigation set to true in the arguments, and any other
            // channel goes to global_to_kapida.
            SignInEffect.OnWithoutSignInClicked -> {
                if (Session.isSignInFromDashboard) {
                    fragment.findNavController().navigateUp()
                } else if (Session.channel == "HADI") {
                    fragment.findNavController().popBackStack()
                } else if (Session.channel == "ECOM") {
                    bundleOf("isOnWithoutSignInClickedNavigation" to true)
                        .let { bundle ->
                            fragment.findNavController().navigate(R.id.global_to_root, bundle)
                        }
                } else {
                    fragment.findNavController().navigate(R.id.global_to_kapida)
                }
            }
        }
    }
}
