/*
 * Runs the home screen: a bottom navigation bar bound to a nested nav host, a QR button that
 * reacts to single and double taps, and a first-run pair of tooltips. bindScreen collects two
 * slices of the activity-scoped view model's state. Each distinct isStartFragmentConsumed value
 * rebuilds the navigation and runs the one-off redirects (survey, campaigns, QR, login), and each
 * distinct unread count updates the profile badge. Several redirects read flags in Session.current
 * and clear them after acting, so a later emission does not repeat them. Results of started
 * activities arrive in onActivityResult, which reloads data, switches tabs, logs out or forwards
 * them to the profile fragment.
 */
package com.cyrizo.a101.app.ui.home

import android.app.Activity
import android.content.Intent
import android.text.SpannableString
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.play.core.review.ReviewManagerFactory
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.extensions.resColor
import com.cyrizo.a101.app.extensions.setFontFamily
import com.cyrizo.a101.app.ui.hadilegaltext.HadiLegalTextViewModel
import com.cyrizo.a101.app.ui.home.fragments.profile.A101PlusProfileFragment
import com.cyrizo.a101.app.ui.survey.A101PlusSurveyActivity
import com.cyrizo.a101.databinding.FragmentA101PlusHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusHomeFragment :
    Hilt_A101PlusHomeFragment<FragmentA101PlusHomeBinding>(R.layout.fragment_a101_plus_home) {

    internal val args: A101PlusHomeFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so the same instance and its state outlive this fragment; this is
     * why onDestroy clears it.
     */
    val viewModel: HomeViewModel by activityViewModels()

    val hadiLegalTextViewModel: HadiLegalTextViewModel by activityViewModels()

    /**
     * Assigned only in setupNavigation. The item-selected listener reads it, so it must be set
     * before any tab selection happens.
     */
    lateinit var navController: NavController

    override fun getBaseViewModel(): BaseViewModel<HomeUIState> {
            return viewModel
        }

    override fun bindScreen() {
        super.bindScreen()
        firebaseInterface.event("PLS_ReturnHomePageView")
        dataBinding.viewModel = viewModel
        // A single tap is confirmed only after the double-tap timeout passes, and it just selects
        // the QR tab. A double tap also reports the QR click before selecting the same tab. Both
        // return true to mark the gesture handled.
        val doubleTapDetector = GestureDetector(
            context,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDoubleTap(e: MotionEvent): Boolean {
                    plusInterface.navBarQrClicked()
                    dataBinding.bottomNavigation.selectedItemId = R.id.qrCodeFragment
                    return true
                }

                override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                    dataBinding.bottomNavigation.selectedItemId = R.id.qrCodeFragment
                    return true
                }
            }
        )
        // Every touch on the QR button goes to the detector, so taps on it are read only through
        // the listener above.
        dataBinding.ibHomeQr.setOnTouchListener { _, event ->
            doubleTapDetector.onTouchEvent(event)
        }

        // With distinctUntilChanged the block runs once for the first value and again only when
        // the flag flips, for example false then true gives two runs. setupNavigation comes first
        // so navController is set before navigateToCampaign or navigateToQr select a tab and fire
        // the listener.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.map { it.isStartFragmentConsumed }.distinctUntilChanged().collect { isConsumed ->
                setupNavigation(isConsumed)
                navigateToSurveyActivity(isConsumed, args.isStartSurveyFragment)
                navigateToCampaign()
                navigateToQr()
                checkShouldNavigateToLogin()
            }
        }
        // The view model's one-shot events (navigation, dialogs) are handled while the view is
        // resumed.
        viewLifecycleOwner.lifecycleScope.launch { HomeStateLauncher(this@A101PlusHomeFragment).launch() }
        // The badge is redrawn only when the unread count changes.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.map { it.unReadNotificationCount }.distinctUntilChanged().collect { count ->
                setNotificationBadge(count)
            }
        }

        plusInterface.userRedirected()

        // Tooltips run only for users who have not seen them and are not blacklisted. The seen
        // flag is written only when the second tooltip is dismissed, so leaving earlier shows both
        // tooltips again next time.
        if (!preferenceHelperImp.isUserSawShowCase() && !Session.current.isUserBlackListed) {
            // Build Tooltip 1
            val qrTooltip: Balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.a101_plus_qr_tooltip_layout)
                .setArrowSize(20)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPosition(0.5f)
                .setWidthRatio(1.0f)
                .setHeight(BalloonSizeSpec.WRAP)
                .setCornerRadius(16f)
                .setMarginLeft(16)
                .setMarginRight(16)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setIsVisibleOverlay(true)
                .setOverlayColor(ContextCompat.getColor(requireContext(), R.color.blackalpha))
                .setOverlayShape(BalloonOverlayRoundRect(36f, 36f))
                .setLifecycleOwner(viewLifecycleOwner)
                .setDismissWhenOverlayClicked(true)
                .setDismissWhenClicked(true)
                .build()

            // Build Tooltip 2, shown after Tooltip 1 is dismissed
            val transactionsTooltip: Balloon = Balloon.Builder(requireContext())
                .setLayout(R.layout.a101_plus_transactions_tooltip_layout)
                .setArrowSize(20)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setArrowPosition(0.72f)
                .setWidthRatio(1.0f)
                .setHeight(126)
                .setCornerRadius(16f)
                .setMarginLeft(16)
                .setMarginRight(16)
                .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                .setBalloonAnimation(BalloonAnimation.CIRCULAR)
                .setIsVisibleOverlay(true)
                .setOverlayColor(ContextCompat.getColor(requireContext(), R.color.blackalpha))
                .setOverlayShape(BalloonOverlayRoundRect(36f, 36f))
                .setLifecycleOwner(viewLifecycleOwner)
                .setDismissWhenOverlayClicked(true)
                .setDismissWhenClicked(true)
                .setOnBalloonDismissListener {
                    preferenceHelperImp.userSeenShowCase(true)
                }.build()

// TextView'i layout'tan alıyoruz
            val descriptionTextView = qrTooltip.getContentView().findViewById<TextView>(R.id.descriptionTV)

// String kaynaklarından metinleri alıyoruz
            val fullText = getString(R.string.a101plus_qr_tooltip_description)
            // indexOf finds only the first occurrence of this text in fullText.
            val textToBold = getString(R.string.a101plus_qr_tooltip_bold_field)

// 1. ADIM: Bir SpannableString oluşturuyoruz ve tüm metin ile başlıyoruz.
            val spannableString = SpannableString(fullText)

// 2. ADIM: Kalın yapmak istediğimiz metnin başlangıç indexini buluyoruz.
            val startIndex = fullText.indexOf(textToBold)

// 3. ADIM: Eğer metin bulunduysa (index != -1), stil uygulama işlemini başlatıyoruz.
            if (startIndex != -1) {
                // The span end is exclusive. If the bold text starts at 9 and is 7 characters
                // long, the range is 9 to 16.
                val endIndex = startIndex + textToBold.length
                spannableString.setFontFamily(requireContext(), R.font.tt_fors_medium, startIndex, endIndex)
            }

            // 4. ADIM: Oluşturduğumuz bu stilli metni TextView'e atıyoruz.
            descriptionTextView.text = spannableString
            val qrCodeButton = dataBinding.ibHomeQr
            qrTooltip.showAlignBottom(qrCodeButton)
            // Chains the tooltips: dismissing the first shows the second under the same QR button.
            qrTooltip.setOnBalloonDismissListener {
                transactionsTooltip.showAlignBottom(dataBinding.ibHomeQr)
            }
        }

        // Runs on every bindScreen, after the collectors above are launched.
        viewModel.initialize()
        viewModel.setUserMatchingParameters(
            Session.current.approveUserMatchingPermission,
            Session.current.userMatchingPopupDisplayDate
        )
    }

    /**
     * The flag is cleared after the login call so that later emissions of the collector do not
     * trigger it again.
     */
    internal fun checkShouldNavigateToLogin() {
        if (Session.current.isNavigateUserToLogin) {
            plusInterface.onLogin()
            Session.current.isNavigateUserToLogin = false
        }
    }

    /**
     * The nav arg stays true for the fragment's lifetime, so the Session flag is what keeps this
     * redirect from repeating on later emissions.
     */
    internal fun navigateToCampaign() {
        if (args.isNavigateCampaignFragment && !Session.current.isNavigateCampaignFragmentConsumed) {
            dataBinding.bottomNavigation.selectedItemId = R.id.campaignsFragment
            Session.current.isNavigateCampaignFragmentConsumed = true
        }
    }

    /**
     * Nothing is cleared here, so the QR tab is selected again on every emission while the arg is
     * true.
     */
    internal fun navigateToQr() {
        if (args.isNavigateQrFragment) {
            dataBinding.bottomNavigation.selectedItemId = R.id.qrCodeFragment
        }
    }

    /**
     * Acts only when the start step is not yet consumed. The view model is told it is consumed
     * before the survey starts. The survey's result returns with request code 1001 to
     * onActivityResult.
     */
    internal fun navigateToSurveyActivity(isStartFragmentConsumed: Boolean, isStartSurveyFragment: Boolean) {
        if (!isStartFragmentConsumed && isStartSurveyFragment) {
            viewModel.isStartFragmentConsumedChange()
            requireActivity().startActivityFromFragment(
                this,
                Intent(requireContext(), A101PlusSurveyActivity::class.java),
                1001,
                bundleOf("ARG_FROM_LOGIN" to true)
            )
        }
    }

    internal fun setNotificationBadge(count: Int) {
        // The badge is touched only while the fragment is attached.
        if (isAdded && activity != null) {
            if (count > 0) {
                // getOrCreateBadge reuses an existing badge. Only whether count is positive
                // matters here, because the number itself is not set on the badge.
                val badge = dataBinding.bottomNavigation.getOrCreateBadge(R.id.profileFragment)
                badge.setBackgroundColor(requireActivity().getColor(R.color.plus_yellow))
                badge.horizontalOffset = 20
                badge.verticalOffset = 10
            } else {
                // A zero or negative count removes the badge entirely.
                dataBinding.bottomNavigation.removeBadge(R.id.profileFragment)
            }
        }
    }

    /**
     * Runs on every emission of the start flag, so the menu and the listeners are set up again
     * each time.
     */
    internal fun setupNavigation(isStartFragmentConsumed: Boolean) {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        NavigationUI.setupWithNavController(dataBinding.bottomNavigation, navController)
        // A null tint list keeps each icon's own drawable colors instead of the selection tint.
        dataBinding.bottomNavigation.itemIconTintList = null
        val menu = dataBinding.bottomNavigation.menu
        // The block runs only when the menu has the transaction history item. It needs at least
        // five items, otherwise getItem throws. Index 4 is removed first, so index 3 still refers
        // to the original fourth item when it is removed.
        menu.findItem(R.id.transactionHistoryFragment)?.itemId?.let {
            if (!Session.current.isSuperAppEnvironment) {
                // Replace the last two tabs with the Hadi and profile items
                menu.removeItem(menu.getItem(4).itemId)
                menu.add(0, 987654, 4, requireContext().getString(R.string.a101plus_bottom_select_hadi))
                    .setIcon(R.drawable.plus_ic_go_hadi)
                menu.removeItem(menu.getItem(3).itemId)
                menu.add(
                    0,
                    R.id.profileFragment,
                    3,
                    requireContext().getString(R.string.a101plus_bottom_select_profile)
                ).setIcon(R.drawable.plus_ic_plus_profile)
                // The item at position 4 is taken as the Hadi entry for recoloring its label.
                val hadiItemId = menu.getItem(4).itemId
                // The view is looked up by item id in the activity's view tree. The safe calls
                // skip the coloring if the view or label is missing.
                val hadiItemView = requireActivity().findViewById<BottomNavigationItemView>(hadiItemId)
                val hadiLabel = hadiItemView?.findViewById<TextView>(
                    com.google.android.material.R.id.navigation_bar_item_small_label_view
                )
                hadiLabel?.setTextColor(requireContext().resColor(R.color.plus_purple))
            }
        }
        // Replaces the listener installed by setupWithNavController. The return value tells the
        // bar whether to mark the item as selected.
        dataBinding.bottomNavigation.setOnItemSelectedListener { menuItem ->
            NavigationUI.onNavDestinationSelected(menuItem, navController)
        }
        // When a survey start is requested, the deeplink check waits until the survey returns with
        // 1001.
        if (!args.isStartSurveyFragment) {
            viewModel.checkDeeplink()
        }
    }

    /**
     * Two-step in-app review: the flow launches only if the request task succeeds; a failed
     * request is dropped without any further action.
     */
    internal fun startReviewManager() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(requireActivity(), task.result)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches are tested in order and only the first match runs.
        when {
            requestCode == 1001 && resultCode == Activity.RESULT_OK -> {
                // Survey'dan puan verip geri gelmişsek
                viewModel.getSurveyRate()
                viewModel.checkDeeplink()
            }

            // Forwarded whatever the result code is. Nothing happens if no profile fragment is
            // among the nav host's current children.
            requestCode == 1004 ||
                    requestCode == 34965 ||
                    requestCode == 34963 ||
                    requestCode == 34961 ||
                    requestCode == 34962 ||
                    requestCode == 34964 -> {
                // These codes are forwarded to the profile fragment shown in the nav host, if any.
                val shownProfileFragment =
                    (childFragmentManager.findFragmentById(R.id.home_nav_host_fragment) as? NavHostFragment)
                        ?.childFragmentManager?.fragments?.firstOrNull { it is A101PlusProfileFragment }
                shownProfileFragment?.onActivityResult(requestCode, resultCode, data)
            }
            requestCode == 1252 && resultCode == Activity.RESULT_OK -> {
                dataBinding.bottomNavigation.selectedItemId = R.id.campaignsFragment
            }
            requestCode == 1003 && resultCode == Activity.RESULT_OK -> {

            }

            // A successful result for 1006 logs the user out, passing true.
            requestCode == 1006 && resultCode == Activity.RESULT_OK -> {
                viewModel.logOut(true)
            }
        }
    }

    /**
     * Runs before super so the shared view model is flushed and reset while the fragment is still
     * valid. Resetting the blacklist flag lets that popup show again for the next instance.
     */
    override fun onDestroy() {
        viewModel.sendShownCampaigns()
        Session.current.isBlackListPopupSeen = false
        viewModel.clearVM()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // region FIREBASE LOG
        firebaseInterface.setScreen("PLS_anaSayfa", A101PlusHomeFragment::class.java.simpleName)
        // endregion

        if (Session.current.isNavigateYearSummaryToPlusFragment) {
            // The year summary redirect navigates to the plus fragment, selects the profile tab,
            // and then clears its Session flag so it runs only once.
            navigateSafe(
                A101PlusHomeFragmentDirections.actionProfileToPlusFragment(),
                R.id.plus_home_fragment
            )
            dataBinding.bottomNavigation.selectedItemId = R.id.profileFragment
            Session.current.isNavigateYearSummaryToPlusFragment = false
        }
    }
}
