/*
 * Renders the profile screen and turns its taps into events for ProfileViewModel. bindScreen sets
 * the greeting from Session, sizes the status strip, gives each button a click handler built with
 * this fragment, and sends the toolbar back action as ProfileEvent.Back. It then starts two
 * collectors that run while the fragment is resumed: one passes each ProfileState to renderState,
 * the other runs collectEffects. onResume reapplies the theme and reports the screen to analytics
 * each time the fragment comes back to the foreground.
 */
package com.calrivik.android.ui.profile

import android.os.Build
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.getStatusBarHeight
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentProfileBinding
import com.calrivik.android.ui.productdetail.WindowInsetsApplier
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate) {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: ProfileViewModel by viewModels()

    override fun bindScreen() {
        // Only a logged-in user whose isNonMemberUser is false gets hello_prefix; a logged-out
        // user, or a logged-in one with isNonMemberUser true, gets hello_prefix_anonymous.
        binding.tvHello.text = getString(
            when {
                Session.isLoggedIn && Session.isNonMemberUser.not() -> R.string.hello_prefix
                else -> R.string.hello_prefix_anonymous
            }
        )

        // From API 30 the strip's size comes from the insets listener; older versions get a fixed
        // height from getStatusBarHeight, set once at bind time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.viewStatus.setOnApplyWindowInsetsListener(WindowInsetsApplier(1))
        } else {
            val layoutParams = binding.viewStatus.layoutParams
            layoutParams.height = getStatusBarHeight()
            // Assigning the params back makes the view request a new layout, so the new height is
            // applied now rather than waiting for some other layout pass.
            binding.viewStatus.layoutParams = layoutParams
        }

        with(binding) {
            btnMyPersonalInfo.setSafeOnClickListener(MyPersonalInfoClickHandler(this@ProfileFragment))
            btnMyOrders.setSafeOnClickListener(MyOrdersClickHandler(this@ProfileFragment))
            btnMyCoupons.setSafeOnClickListener(MyCouponsClickHandler(this@ProfileFragment))
            btnMyAddress.setSafeOnClickListener(MyAddressesClickHandler(this@ProfileFragment))
            btnMyFavorites.setSafeOnClickListener(MyFavoritesClickHandler(this@ProfileFragment))
            btnNotifications.setSafeOnClickListener(MyNotificationsClickHandler(this@ProfileFragment))
            btnSignIn.setSafeOnClickListener(SignInClickHandler(this@ProfileFragment))
            btnHelpAndSupport.setSafeOnClickListener(HelpAndSupportClickHandler(this@ProfileFragment))
            btnSettings.setSafeOnClickListener(SettingsClickHandler(this@ProfileFragment))
            // Back is not handled here; it goes to the ViewModel, which answers with an effect.
            toolbar.backCallback = {
                viewModel.setEvent(
                    ProfileEvent.Back
                )
            }
        }

        with(Util) {
            // The two launches are separate so state and effects are collected side by side; in a
            // single coroutine, the first collect would stay suspended and the second would not
            // start.
            launchWhenResumed(this@ProfileFragment) { viewModel.state.collect { state -> renderState(state) } }
            launchWhenResumed(this@ProfileFragment) { collectEffects() }
        }
    }

    /**
     * A guest sees the sign-in prompt on a white page; a member sees the name and the account
     * rows.
     */
    private fun renderState(state: ProfileState) {
        setLoadingState(state.isLoading)
        binding.tvFullName.text = state.fullName
        binding.clAnonymous.isVisible = state.isAnonymousUser
        binding.clInfo.isVisible = !state.isAnonymousUser
        // isAnonymousUser is passed as isWhite, so a member's strip is ultra_light_gray behind
        // clInfo.
        setStatusColor(state.isAnonymousUser)
    }

    // Tints the status bar area; used while rendering the profile state.
    internal fun setStatusColor(isWhite: Boolean) {
        binding.viewStatus.setBackgroundColor(
            if (isWhite) resColor(android.R.color.white) else resColor(R.color.ultra_light_gray)
        )
    }

    override fun onResume() {
        super.onResume()
        setTheme()
        // The app suffix is added to both the screen name and the screen class label before
        // logging.
        val screenName = "Profil".addAnalyticAppSuffix()
        firebaseAnalyticsHelper.setScreenEvent("Profil Genel".addAnalyticAppSuffix(), screenName)
    }
}
