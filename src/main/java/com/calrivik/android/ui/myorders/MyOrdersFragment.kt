/*
 * Shows the signed-in user's orders in a pull-to-refresh, paginated list, or an anonymous panel
 * with a sign-in button when there is no logged-in session. bindScreen wires the views and sends
 * pull-to-refresh, load-more and order-click actions to the view model as MyOrdersEvent values.
 * While the fragment is resumed, it collects the view model's state and effects. The scroll
 * listener reads the public oldOrderVisible flag to decide whether the link under the list shows.
 * setScrollListener casts the list's layout manager to LinearLayoutManager and its adapter to
 * MyOrdersAdapter, so both must be set before it is called.
 */
package com.calrivik.android.ui.myorders

import android.os.Build
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentMyOrdersBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import com.calrivik.android.ui.base.BaseFragment
import com.calrivik.android.ui.common.PaginationScrollListener
import com.calrivik.android.ui.compose.ComposeFragmentDirections
import com.calrivik.android.ui.root.RootFragmentDirections
import com.simform.refresh.SSPullToRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyOrdersFragment :
    Hilt_MyOrdersFragment<FragmentMyOrdersBinding>(FragmentMyOrdersBinding::inflate),
    MyOrdersAdapter.OnOrderClickListener {

    val viewModel: MyOrdersViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    var orderCount: Int = 0
    var oldOrderVisible: Boolean = false

    val ordersAdapter = MyOrdersAdapter(this)

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent(
            "Sipari\u015flerim".addAnalyticAppSuffix(),
            "Sipari\u015flerim".addAnalyticAppSuffix()
        )
        // On API 30 and above, insets go through a margin listener. Older versions fall back to
        // the system's own window fitting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(
                InsetsMarginListener(
                    21,
                )
            )
        } else {
            binding.root.fitsSystemWindows = true
        }
        binding.toolbar.backCallback = BackClickAction(this)
        // The list is shown only when the userId is not null and isLoggedIn is true. If either
        // check fails, the anonymous panel is shown instead.
        if (Session.userId.isNull().not() && Session.isLoggedIn) {
            binding.swipeRefreshLayout.visible()
            binding.clAnonymous.gone()
            binding.btnExplore.setSafeOnClickListener(ExploreClickAction(this))
            binding.tvOldOrder.setSafeOnClickListener(OldOrderClickAction(this))
            binding.tvOldOrderUnderRv.setSafeOnClickListener(OldOrderScrollClickAction(this))

            binding.rvOrderGroup.apply {
                setHasFixedSize(false)
                setItemViewCacheSize(20)
                isNestedScrollingEnabled = false
            }

            binding.swipeRefreshLayout.apply {
                setLottieAnimation("pull_to_refresh.json")
                setRepeatMode(SSPullToRefreshLayout.RepeatMode.REPEAT)
                setRepeatCount(SSPullToRefreshLayout.RepeatCount.INFINITE)
                setOnRefreshListener(object : SSPullToRefreshLayout.OnRefreshListener {
                    override fun onRefresh() {
                        // The list, empty view and under-list link are hidden before the refresh
                        // event, so old content stays hidden while the refresh runs.
                        binding.clNoOrder.gone()
                        binding.rvOrderGroup.gone()
                        binding.tvOldOrderUnderRv.gone()
                        viewModel.setEvent(MyOrdersEvent.RefreshPage(true))
                    }
                })
            }

            // State collection starts only for logged-in users, since anonymous users have no list
            // to fill.
            Util.launchWhenResumed(this) {
                StateCollectionJob(this@MyOrdersFragment).collectState()
            }

            // A true BACK result reloads the orders.
            setFragmentResultListener("BACK", BackResultListener(this))
        } else {
            with(binding) {
                swipeRefreshLayout.gone()
                clNoOrder.gone()
                clAnonymous.visible()
                btnSignIn.setSafeOnClickListener { goToSignIn() }
            }
        }
        // Effect collection runs for both logged-in and anonymous users.
        Util.launchWhenResumed(this) {
            EffectCollectionCoroutine(this@MyOrdersFragment)
        }
    }

    // Sign-in always opens: from root for profileFragment (after a second pop) and for unknown
    // destinations, and from compose for composeFragment.
    fun goToSignIn() {
        // The first pop removes this screen, so the checks below test the destination that was
        // beneath it.
        findNavController().popBackStack()
        if (findNavController().currentDestination?.id == R.id.profileFragment) {
            findNavController().popBackStack()
            findNavController().navigateSafe(
                directions = RootFragmentDirections.rootToSignin(),
            )
        } else if (findNavController().currentDestination?.id == R.id.composeFragment) {
            findNavController().navigateSafe(
                directions = ComposeFragmentDirections.composeToSignin(),
            )
        } else {
            findNavController().navigateSafe(
                directions = RootFragmentDirections.rootToSignin(),
            )
        }
    }

    // Pagination stops once the adapter holds totalCount items.
    fun setScrollListener(totalCount: Int) {
        // Clearing first keeps repeated calls from stacking listeners, each with an older
        // totalCount.
        binding.rvOrderGroup.clearOnScrollListeners()
        binding.rvOrderGroup.addOnScrollListener(object : PaginationScrollListener(binding.rvOrderGroup.layoutManager as LinearLayoutManager) {
            // With totalCount 25, an adapter holding 25 or more items counts as the last page, and
            // no LoadMore is sent.
            override fun isLastPage(): Boolean = (binding.rvOrderGroup.adapter as MyOrdersAdapter).itemCount >= totalCount

            // The link under the list appears at the end of the list only when oldOrderVisible is
            // true.
            override fun isLastedPage() {
                if (oldOrderVisible) {
                    binding.tvOldOrderUnderRv.visible()
                }
            }

            override fun isLoading() = isLoadingVisible()

            // The link is hidden again while more pages remain, again only when oldOrderVisible is
            // true.
            override fun isNotLastedPage() {
                if (oldOrderVisible) {
                    binding.tvOldOrderUnderRv.gone()
                }
            }

            override fun loadMoreItems() {
                viewModel.setEvent(MyOrdersEvent.LoadMore)
            }
        })
    }

    /**
     * The click goes to the view model as an OrderClicked event; this method does no navigation
     * itself.
     */
    override fun onOrderClicked(orderId: String) {
        viewModel.setEvent(MyOrdersEvent.OrderClicked(orderId))
    }

}
