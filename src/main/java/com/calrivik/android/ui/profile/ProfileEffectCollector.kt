/*
 * Turns each profile effect into a navigation action on the fragment's NavController. Back and
 * sign-in depend on where the profile screen sits. If it is the current destination, it navigates
 * within its own graph. Otherwise it is hosted as a tab, and a RootFragment two parent levels up
 * is used instead. Most targets go through navigateSafe with generated directions.
 */
package com.calrivik.android.ui.profile

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.root.RootFragment
import com.calrivik.android.ui.root.RootFragmentDirections
import kotlinx.coroutines.flow.FlowCollector

class ProfileEffectCollector(private val fragment: ProfileFragment) : FlowCollector<ProfileEffect> {
    override suspend fun emit(value: ProfileEffect) {


        when (value) {

            ProfileEffect.Back -> {
                // Profile is the current destination only when opened as its own screen. In the
                // tab case, Back selects tab 0 on the grandparent, which must be a RootFragment or
                // the cast throws.
                if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                    // When the session channel is "SLOT", Back goes to the root fragment instead
                    // of just popping up one level.
                    if (Session.channel == "SLOT") {

                        fragment.findNavController().navigateSafe(ProfileFragmentDirections.profileToRootFragment())
                    } else
                    fragment.findNavController().navigateUp()
                } else {
                    (fragment.requireParentFragment().requireParentFragment() as RootFragment).clickTab(0)
                }
            }

            ProfileEffect.GoToMyOrders -> fragment.findNavController().navigateSafe(
                ProfileFragmentDirections.profileToMyOrders()
            )

            // Navigates by raw action id with plain navigate, unlike the navigateSafe calls used
            // for the other targets.
            ProfileEffect.GoToMyPersonalInfo -> fragment.findNavController()
                .navigate(R.id.profile_to_my_personal_info)

            ProfileEffect.GoToSettings -> fragment.findNavController().navigateSafe(
                ProfileFragmentDirections.profileToSettings()
            )

            ProfileEffect.GoToSignIn -> {
                if (fragment.findNavController().currentDestination?.id == R.id.profileFragment) {
                    // Profile is popped first so the next check sees the screen beneath it.
                    // Checking before the pop would always find profileFragment, so the compose
                    // branch could never be chosen.
                    fragment.findNavController().popBackStack()
                    // Sign-in is opened through the directions of whichever screen is now on top:
                    // compose if that is current, root otherwise.
                    if (fragment.findNavController().currentDestination?.id == R.id.composeFragment) {
                        fragment.findNavController().navigate(ComposeFragmentDirections.composeToSignin())
                    } else {
                        fragment.findNavController().navigate(RootFragmentDirections.rootToSignin())
                    }
                } else {
                    // In the tab case, it navigates with the grandparent's NavController rather
                    // than the profile's own, so rootToSignin runs on the controller that hosts
                    // the root fragment.
                    val rootFragment = fragment.requireParentFragment().requireParentFragment()
                    rootFragment.findNavController()
                        .navigate(RootFragmentDirections.rootToSignin())
                }

            }


            ProfileEffect.GoToMyAddresses -> fragment.findNavController().navigateSafe(
                ProfileFragmentDirections.profileToAddressList()
            )

            ProfileEffect.GoToMyFavorites -> fragment.findNavController().navigateSafe(
                ProfileFragmentDirections.profileToMyFavorites()
            )

            ProfileEffect.GoToHelpAndSupport -> fragment.findNavController().navigateSafe(
                ProfileFragmentDirections.profileToHelpAndSupport()
            )

            ProfileEffect.GoToMyNotifications -> Unit

            ProfileEffect.GoToMyCoupons -> fragment.findNavController().navigateSafe(
                ProfileFragmentDirections.profileToMyCoupons()
            )
        }

    }
}
