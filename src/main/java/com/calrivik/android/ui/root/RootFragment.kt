/*
 * Hosts the app's root screen: a bottom navigation bar whose five tabs each own a nested
 * navigation graph (managed by BottomNavManager), plus a compose view for policy dialogs.
 * bindScreen wires everything once the binding exists. It asks the view model for policies when
 * the session is logged in, builds or re-attaches the tab manager, routes back presses through it,
 * and collects RootViewModel state while resumed. Each state emission updates the basket label,
 * navigates to the removed-items screen and shows policy dialogs. The public navigate helpers let
 * other screens switch tabs or open profile destinations from outside.
 */
package com.calrivik.android.ui.root

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.calrivik.android.NavGraphDirections
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.PolicyItem
import com.calrivik.android.data.remote.model.output.RemovedItem
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentRootBinding
import com.calrivik.android.ui.common.BottomNavManager
import com.calrivik.android.ui.component.PolicyDetailDialog
import com.calrivik.android.ui.component.PolicyReminderDialog
import com.calrivik.android.ui.home.NavigationToComposeViewModel
import com.calrivik.android.ui.productdetail.WindowInsetsApplier
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class RootFragment : Hilt_RootFragment<FragmentRootBinding>(RootBindingInflater) {

    internal val viewModel: RootViewModel by viewModels()
    internal val navigationToComposeViewModel: NavigationToComposeViewModel by activityViewModels()

    private var bottomNavManager: BottomNavManager? = null

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override val saveBinding = true

    override fun bindScreen() {
        // A user id containing "non" is treated as logged out, so the policy request below is
        // skipped for it.
        if (Session.userId?.contains("non") == true) Session.isLoggedIn = false
        if (Session.isLoggedIn) viewModel.setEvent(RootEvent.GetPolicies)

        firebaseAnalyticsHelper.setScreenEvent("Root", "")

        // The manager survives view recreation because saveBinding keeps the binding, so only its
        // nav controller is re-attached; it is built on the first bind only.
        bottomNavManager?.setupNavController() ?: run {
            bottomNavManager = BottomNavManager(
                childFragmentManager,
                binding.navHostContainer.id,
                binding.navView,
                listOf(
                    R.navigation.nav_home,
                    R.navigation.nav_search,
                    R.navigation.nav_basket,
                    R.navigation.nav_campaigns,
                    R.navigation.nav_profile
                )
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.navView.setOnApplyWindowInsetsListener(WindowInsetsApplier(4))
        }

        setTheme()

        // Registered against the view lifecycle so the callback is removed with the view and not
        // stacked on each rebind.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { navBack() }

        navigationToComposeViewModel.navigateToOnline.observe(viewLifecycleOwner, RootEcomSelectedLambda(this))
        navigationToComposeViewModel.navigateToA101.observe(viewLifecycleOwner, RootA101SelectedLambda(this))
        navigationToComposeViewModel.navigateToA101Hadi.observe(viewLifecycleOwner, RootHadiSelectedLambda(this))

        bottomNavManager?.setOnMenuItemClickListener(RootMenuItemClickLambda(this))

        Util.launchWhenResumed(this@RootFragment) {
            launch {
                // The basket label, the removed-items notice and the policy dialogs follow the
                // state.
                viewModel.state.collect {
                    setBadge(it.qty, it.price)
                    setRemovedItems(it.removedItems)
                    setPolicyDialogs(it.selectedPolicyContent, it.updatedPolicies)
                }
            }
        }

        lifecycleScope.launch { launchLifecycleEffects() }
    }

    // Shows the given title on the basket item's label with its own color, background and padding
    internal fun changeTextInsideMenuItem(
        title: String,
        textColor: Int,
        background: Drawable?,
        paddingLeft: Int,
        paddingTop: Int,
        paddingRight: Int,
        paddingBottom: Int
    ) {
        // The basket item's view is looked up through the activity by the menu item id; any lookup
        // or cast failure is only logged, leaving the label unchanged.
        try {
            val itemId = binding.navView.menu.findItem(R.id.item_basket).itemId
            val itemView: BottomNavigationItemView = requireActivity().findViewById(itemId)
            val label: TextView = itemView.findViewById(R.id.navigation_bar_item_small_label_view)
            // The padding set on the next lines is replaced by the branch below. A custom title,
            // such as a price, gets 12dp text with 1dp vertical padding, and the default title
            // gets 10dp text with no padding.
            binding.navView.menu.findItem(R.id.item_basket).title = title
            label.setTextColor(resColor(textColor))
            label.background = background
            label.setPadding(paddingLeft.dpToPx(), paddingTop.dpToPx(), paddingRight.dpToPx(), paddingBottom.dpToPx())
            if (title != resString(R.string.menu_item_my_basket)) {
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12.dpToPx().toFloat())
                label.setPadding(paddingLeft.dpToPx(), 1.dpToPx(), paddingRight.dpToPx(), 1.dpToPx())
            } else {
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.dpToPx().toFloat())
                label.setPadding(0, 0, 0, 0)
            }
        } catch (e: Exception) {
            Timber.d("changeTextInsideMenuItem : ${e.message}")
        }
    }

    /**
     * A non-zero count shows the given text on the basket label in white with 4/1/4/1 dp padding.
     * Zero restores the default basket title in black with no padding. For example, qty 2 with
     * price text shows that price instead of the title.
     */
    internal fun setBadge(count: Int, text: String) {
        if (count != 0) {
            lifecycleScope.launch(Dispatchers.Main) {
                changeTextInsideMenuItem(text, R.color.white, null, 4, 1, 4, 1)
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                changeTextInsideMenuItem(resString(R.string.menu_item_my_basket), R.color.black, null, 0, 0, 0, 0)
            }
        }
    }

    /**
     * A selected policy (title to content) takes precedence and shows the detail dialog. Otherwise
     * a non-empty update list shows the reminder dialog. When both are null or empty the compose
     * view is left as it is.
     */
    internal fun setPolicyDialogs(policy: Pair<String, String>?, policies: List<PolicyItem>?) {
        val composeView = binding.composeView
        if (policy.isNotNull()) {
            composeView.setContent {
                PolicyDetailDialog(title = policy?.first, content = policy?.second, onBackClicked = hidePolicyDetailDialog())
            }
        } else if (!policies.isNullOrEmpty()) {
            policies?.let {
                composeView.setContent {
                    PolicyReminderDialog(policyList = it.toImmutableList(), onReadButtonClick = agreementsRead(), onItemClick = onClickedPolicyDetail())
                }
            }
            // Only reached with a non-empty list, so this always makes the compose view visible
            // here.
            composeView.visibleIf(policies.isNotEmpty() || policy.isNotNull())
        }
    }

    internal fun setRemovedItems(removedItems: List<RemovedItem>?) {
        // Null or empty lists cause no navigation; otherwise the items are passed as an array
        // argument to the global removed-items destination.
        if (!removedItems.isNullOrEmpty()) {
            findNavController().navigateSafe(NavGraphDirections.globalToRemovedItems(removedItems.toTypedArray()))
        }
    }

    fun clearTab() {
        //Pop back stack all destinations of that specific root tab
        bottomNavManager?.getSelectedNavController()?.graph?.findStartDestination()?.let {
            // Pops with inclusive false, so the tab's start destination stays and everything above
            // it is removed.
            bottomNavManager?.getSelectedNavController()?.popBackStack(it.id, false)
        }
    }

    /**
     * Indices outside 0..4 are ignored.
     */
    fun clickTab(index: Int): Unit = when (index) {
        0 -> selectTab(binding.navView.menu.findItem(R.id.item_home).itemId, index)
        1 -> selectTab(binding.navView.menu.findItem(R.id.item_search).itemId, index)
        2 -> selectTab(binding.navView.menu.findItem(R.id.item_basket).itemId, index)
        3 -> selectTab(binding.navView.menu.findItem(R.id.item_my_campaigns).itemId, index)
        4 -> selectTab(binding.navView.menu.findItem(R.id.item_my_profile).itemId, index)
        else -> {}
    }

    fun goToMyOrders() {
        findNavController().navigateSafe(RootFragmentDirections.rootToProfile())
        // Runs right after the profile navigation on the same controller, so my orders opens on
        // top of profile.
        findNavController().navigate(R.id.myOrdersFragment)
    }

    fun goToProfile() {
        findNavController().navigateSafe(RootFragmentDirections.rootToProfile())
    }

    fun hideBottomNav() {
        binding.navView.gone()
    }

    fun isVisibleBottomNav(): Boolean {
        return binding.navView.isVisible
    }

    /**
     * Both the bar selection and the manager's selected graph are updated, keeping the visible tab
     * and its active nav controller in step.
     */
    private fun selectTab(id: Int, index: Int) {
        binding.navView.selectedItemId = id
        bottomNavManager?.selectItem(index)
    }

    fun navBack() {
        bottomNavManager?.let { bottomNav ->
            if (!bottomNav.onBackPressed())
                onBackClicked()
        }
    }

    fun navigateProfileAndAction(navId: Int) {
        // The home fragment and everything above it are popped before profile opens; the follow-up
        // destination is then pushed on top of profile.
        findNavController().navigateSafe(RootFragmentDirections.rootToProfile(), navOptions = navOptions { popUpTo(R.id.homeFragment) { inclusive = true } })
        findNavController().navigate(navId)
    }

    fun navigateProfileAndDirection(navDirections: NavDirections) {
        findNavController().navigateSafe(RootFragmentDirections.rootToProfile(), navOptions = navOptions { popUpTo(R.id.homeFragment) { inclusive = true } })
        findNavController().navigate(navDirections)
    }

    fun navigateTabAndAction(index: Int, navId: Int) {
        // The tab is selected first so that clearTab and the navigation below act on the newly
        // selected tab's controller, not the previous one.
        clickTab(index)
        clearTab()
        bottomNavManager?.getSelectedNavController()?.navigate(navId)
    }

    fun navigateTabAndDirection(index: Int, directions: NavDirections) {
        clickTab(index)
        clearTab()
        bottomNavManager?.getSelectedNavController()?.navigateSafe(directions)
    }

    override fun onResume() {
        super.onResume()
        // A pending deeplink is handed to the view model instead of the cart refresh. Otherwise
        // the refresh is told whether the basket tab (position 2) is currently selected.
        if (Session.deeplink.isNotNull()) {
            viewModel.setEvent(RootEvent.Deeplink(Session.deeplink))
        } else {
            bottomNavManager?.let {
                viewModel.setEvent(RootEvent.RefreshCart(it.isSelectedTabByPos(2)))
            }
        }
        // Drops any policy dialog composition on every resume; state emissions compose it again
        // when needed.
        binding.composeView.disposeComposition()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The manager writes its tab state into the same bundle after the fragment's own state.
        bottomNavManager?.onSaveInstanceState(outState)
    }

    fun showBottomNav() {
        binding.navView.visible()
    }
}
