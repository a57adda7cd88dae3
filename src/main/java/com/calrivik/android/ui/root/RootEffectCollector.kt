/*
 * Turns each root effect from the view model into a navigation or UI action on the root fragment.
 * collectRootEffects feeds the effect flow into emit, which switches on the effect type. Most
 * branches build a Safe Args direction and navigate with popUpTo options; others show a dialog,
 * restart the activity or hide the compose overlay. The sign-in branch reads and clears the global
 * Session.logoutOpAction field.
 */
package com.calrivik.android.ui.root

import android.content.Intent
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.data.util.Session
import com.calrivik.android.navigation.InternalDeepLink
import com.calrivik.android.ui.MainActivity
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

internal class RootEffectCollector(val fragment: RootFragment) : FlowCollector<RootEffect> {

    override suspend fun emit(value: RootEffect) {
        when (val effect = value) {
            is RootEffect.GoToSignIn -> {
                // Only handled while the sign-in screen is on top of the back stack
                if (fragment.findNavController().currentDestination?.id == R.id.signInFragment) {
                    // The sign-in screen is popped first, and the branch below depends on which
                    // destination that pop reveals.
                    fragment.findNavController().popBackStack()
                    when {
                        fragment.findNavController().currentDestination?.id == R.id.composeFragment -> {
                            // Navigates to sign-in only when isNotNull reports false for
                            // Session.logoutOpAction; otherwise nothing more happens after the
                            // pop.
                            if (Session.logoutOpAction.isNotNull().not()) {
                                Session.logoutOpAction = null
                                val action = ComposeFragmentDirections.composeToSignin()
                                fragment.findNavController().navigateSafe(action)
                            }
                        }

                        // A second sign-in entry underneath is popped too, then sign-in is opened
                        // again from root, so the stack holds one fresh copy.
                        fragment.findNavController().currentDestination?.id == R.id.signInFragment -> {
                            fragment.findNavController().popBackStack()
                            val action = RootFragmentDirections.rootToSignin()
                            fragment.findNavController().navigateSafe(action)
                        }

                        else -> {
                            if (Session.logoutOpAction.isNotNull().not()) {
                                Session.logoutOpAction = null
                                val action = RootFragmentDirections.rootToSignin()
                                fragment.findNavController().navigateSafe(action)
                            }
                        }
                    }
                }
            }

            is RootEffect.Deeplink -> {
                // The deeplink payload is not read here; this branch always switches to tab index
                // 0 with homeFragment.
                fragment.navigateTabAndAction(
                    0,
                    navId = R.id.homeFragment
                )
            }

            is RootEffect.Restart -> {
                // The intent is built from the fragment's context before finish, then a new
                // MainActivity is started to restart the app.
                val intent = Intent(fragment.requireContext(), MainActivity::class.java)
                fragment.requireActivity().finish()
                fragment.startActivity(intent)
            }

            RootEffect.NavigateToOnline -> {
                // Opens the compose screen with startFromDashboard false; popping up to root
                // exclusively keeps root on the back stack.
                val action = RootFragmentDirections.rootToCompose()
                action.setStartFromDashboard(false)
                fragment.findNavController().navigateSafe(
                    action, navOptions {
                        popUpTo(R.id.rootFragment) {
                            inclusive = false
                        }
                    }
                )
            }

            RootEffect.NavigateToDashboard -> {
                // Inclusive popUpTo removes root as well, so back from compose does not return to
                // root.
                val action = RootFragmentDirections.rootToCompose()
                fragment.findNavController().navigateSafe(
                    action,
                    navOptions {
                        popUpTo(R.id.rootFragment) {
                            inclusive = true
                        }
                    }
                )
            }

            RootEffect.NavigateToA101Hadi -> {
                // Same route and back stack handling as NavigateToOnline, but with goToHadi set to
                // true.
                val action = RootFragmentDirections.rootToCompose()
                action.setGoToHadi(true)
                fragment.findNavController().navigateSafe(
                    action,
                    navOptions {
                        popUpTo(R.id.rootFragment) {
                            inclusive = false
                        }
                    }
                )
            }

            RootEffect.ShowPopupUserId -> {
                // Shows the generic error title together with the user id error message.
                fragment.showInfo(
                    title = fragment.getString(R.string.general_error_title),
                    desc = fragment.getString(R.string.user_id_message_error)
                )
            }

            RootEffect.ShowPopupUserId -> {
                fragment.showInfo(
                    title = fragment.getString(R.string.general_error_title),
                    desc = fragment.getString(R.string.user_id_message_error)
                )
            }

            is RootEffect.NavigateToProductDetail -> {
                // Uses a deep link built from the product id with plain navigate rather than
                // navigateSafe.
                fragment.findNavController().navigate(
                    InternalDeepLink.makeDetailPdpDeeplink(effect.productId)
                )
            }

            is RootEffect.NavigateToProfile -> {
                // Pops up to and including homeFragment while opening profile, then selects tab 0
                // and calls clearTab.
                val action = RootFragmentDirections.rootToProfile()
                fragment.findNavController().navigateSafe(
                    action,
                    navOptions {
                        popUpTo(R.id.homeFragment) {
                            inclusive = true
                        }
                    }
                )
                fragment.clickTab(index = 0)
                fragment.clearTab()
            }

            is RootEffect.HidePoliciesDialog -> {
                // The composition is disposed before the view is hidden, so the policies content
                // is released rather than only made invisible.
                fragment.binding.composeView.disposeComposition()
                fragment.binding.composeView.gone()
            }
        }
    }
}
