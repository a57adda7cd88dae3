/*
 * Hosts the coupons screen and shows either the coupon list for signed-in members or a sign-in
 * prompt for everyone else. Taps are sent to the view model as events. Through
 * Util.launchWhenResumed the fragment collects the view model's state to rebuild the list, and its
 * effects to navigate.
 */
package com.calrivik.android.ui.mycoupons

import android.os.Build
import android.view.WindowInsets
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentMyCouponsBinding
import com.calrivik.android.ui.base.BaseFragment
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.root.RootFragmentDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCouponsFragment :
    Hilt_MyCouponsFragment<FragmentMyCouponsBinding>(FragmentMyCouponsBinding::inflate) {
    private val viewModel: MyCouponsViewModel by viewModels()

    override fun bindScreen() {
        with(binding) {
            // From API 30 the root is padded by the system bar insets directly; older versions let
            // the root fit system windows instead.
            if (Build.VERSION.SDK_INT >= 30) {
                binding.root.setOnApplyWindowInsetsListener { view, insets ->
                    val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                    view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                    insets
                }
            } else {
                binding.root.fitsSystemWindows = true
            }
            toolbar.backCallback = {
                viewModel.setEvent(MyCouponsEvent.Back)
            }
            // Only a session with a user id that is not a non-member user gets the coupon list;
            // anyone else sees the anonymous panel.
            if (!Session.userId.isNull() && !Session.isNonMemberUser) {
                rvMyCoupons.visible()
                btnExplore.setSafeOnClickListener {
                    viewModel.setEvent(MyCouponsEvent.ExploreClicked)
                }

                Util.launchWhenResumed(this@MyCouponsFragment) {
                    viewModel.state.collect { state ->
                        val adapter = MyCouponsAdapter(list = state.coupons.orEmpty())
                        state.coupons.isNullOrEmpty().let { isEmpty ->
                            clNoCoupon.isVisible = isEmpty
                            // A null and an empty coupon list both show the no-coupon panel; the
                            // list becomes invisible rather than gone, keeping its place in the
                            // layout.
                            rvMyCoupons.isInvisible = isEmpty
                        }

                        rvMyCoupons.adapter = adapter
                    }
                }
            } else {
                rvMyCoupons.gone()
                clNoCoupon.gone()
                clAnonymous.visible()
                btnSignIn.setSafeOnClickListener {
                    handleSignInNavigation()
                }
            }
        }

        Util.launchWhenResumed(this) {
            viewModel.effect.collect { effect ->
                when (effect) {
                    MyCouponsEffect.Back -> {
                        findNavController().navigateUp()
                    }
                    MyCouponsEffect.GoToHome -> {
                        findNavController().navigate(
                            R.id.home,
                            null,
                            navOptions {
                                // Because this screen is removed inclusively, pressing back from
                                // home does not return to the coupons screen.
                                popUpTo(R.id.myCouponsFragment) { inclusive = true }
                            }
                        )
                    }
                }
            }
        }
    }

    // Sign-in is opened from the graph that hosts this screen: the compose flow when reached from the profile, else the root flow
    private fun handleSignInNavigation() {
        // This screen is popped first, so the checks below look at the destination that opened it.
        findNavController().popBackStack()
        if (findNavController().currentDestination?.id == R.id.profileFragment) {
            // The profile screen is popped as well before the sign-in route is chosen.
            findNavController().popBackStack()
            if (findNavController().currentDestination?.id == R.id.composeFragment) {
                findNavController().navigateSafe(ComposeFragmentDirections.composeToSignin())
            } else {
                findNavController().navigateSafe(RootFragmentDirections.rootToSignin())
            }
        } else {
            // Otherwise the controller of the fragment two levels up handles the root sign-in
            // route.
            requireParentFragment().requireParentFragment().findNavController()
                .navigateSafe(RootFragmentDirections.rootToSignin())
        }
    }

    companion object
}
