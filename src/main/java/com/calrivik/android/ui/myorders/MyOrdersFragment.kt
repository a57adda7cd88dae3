package com.calrivik.android.ui.myorders

import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.NavigationUtil
import com.calrivik.android.common.util.Util
import com.calrivik.android.common.util.ViewUtils
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentMyOrdersBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import com.calrivik.android.ui.base.BaseFragment
import com.calrivik.android.ui.common.PaginationScrollListener
import com.calrivik.android.ui.compose.online.kurban.MultiCaseLambda
import com.calrivik.android.ui.main.MainActivity
import com.calrivik.android.ui.myprofile.MyProfileSheet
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
        // On Android 11 (R) and later a listener applies the window insets; older versions fall
        // back to fitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(
                InsetsMarginListener(
                    21,
                )
            )
        } else {
            binding.root.fitsSystemWindows = true
        }
        binding.toolbar.backCallback = { findNavController().popBackStack() }
        // The order list is set up only when a user id exists and the session is logged in;
        // otherwise the anonymous prompt is shown.
        if (Session.userId.isNull().not() && Session.isLoggedIn) {
            binding.swipeRefreshLayout.visible()
            binding.clAnonymous.gone()
            binding.btnExplore.setSafeOnClickListener {
                // The result is posted before popping, so the profile sheet receives it once this
                // screen is gone.
                setFragmentResult(MyProfileSheet.SHEET_REQUEST_KEY, bundleOf(MyProfileSheet.SHEET_REQUEST_KEY to true))
                findNavController().popBackStack()
            }

            binding.tvOldOrder.setSafeOnClickListener {
                NavigationUtil.toOldOrders(this@MyOrdersFragment)
            }

            binding.tvOldOrderUnderRv.setSafeOnClickListener {
                // The scroll distance grows with the order count: 10 orders scroll 400 px.
                binding.rvOrderGroup.smoothScrollBy(0, orderCount * 40)
                binding.tvOldOrderUnderRv.gone()
                binding.clNoOrder.visible()
            }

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
                        // The list and footers are hidden while refreshing, so stale rows stay
                        // hidden until the next state arrives.
                        binding.clNoOrder.gone()
                        binding.rvOrderGroup.gone()
                        binding.tvOldOrderUnderRv.gone()
                        viewModel.setEvent(MyOrdersEvent.RefreshPage(true))
                    }
                })
            }

            Util.launchWhenResumed(this) {
                viewModel.state.collect {
                    binding.swipeRefreshLayout.setRefreshing(it.isRefreshing)
                    // A null list counts as zero orders.
                    orderCount = it.list?.size ?: 0
                    if (!it.listEmptyCheck) {
                        binding.rvOrderGroup.visible()
                        binding.clNoOrder.gone()
                        ordersAdapter.submitList(it.list)
                        binding.rvOrderGroup.apply {
                            // The LinearLayoutManager must be set before setScrollListener, which
                            // casts the layout manager to that type.
                            layoutManager = LinearLayoutManager(requireContext())
                            adapter = ordersAdapter
                        }
                        // The pagination listener is rebuilt on every emission, using the current
                        // list size.
                        setScrollListener(orderCount)
                    } else {
                        binding.rvOrderGroup.gone()
                        binding.clNoOrder.visible()
                        ordersAdapter.submitList(emptyList())
                    }
                }
            }

            // A true BACK result also closes this screen.
            setFragmentResultListener("BACK") { _, bundle ->
                if (bundle.getBoolean("BACK")) {
                    findNavController().popBackStack()
                }
            }
        } else {
            with(binding) {
                swipeRefreshLayout.gone()
                clNoOrder.gone()
                clAnonymous.visible()
                btnSignIn.setSafeOnClickListener(MultiCaseLambda(this@MyOrdersFragment, 29))
            }
        }
        // Effects are collected in both the logged-in and anonymous branches.
        Util.launchWhenResumed(this) {
            viewModel.effect.collect {
                // Any effect ends the pull-to-refresh animation.
                ViewUtils.stopRefreshingLayout(binding.swipeRefreshLayout)
                when(it) {
                    is MyOrdersEffect.ShowLoginRegisterSheet -> {
                        Session.logout()
                        (activity as?MainActivity)?.changeBottomNavItemState(0)
                        // The BACK listener is removed before leaving, so a later BACK result
                        // cannot pop again.
                        clearFragmentResultListener("BACK")
                        findNavController().popBackStack()
                        this@MyOrdersFragment.findNavController()
                            .navigate(
                                R.id.nav_sign_in_register,
                                null,
                                ViewUtils.performPopToDirections(
                                    this@MyOrdersFragment.findNavController(),
                                    R.id.nav_sign_in_register,
                                    true
                                )
                            )
                    }
                    is MyOrdersEffect.ChargeOldOrders -> {
                        (binding.rvOrderGroup.adapter as MyOrdersAdapter).submitList(it.orders)
                        // This flag lets the scroll listener show or hide the old-orders footer.
                        oldOrderVisible = true
                        orderCount = it.orders.size
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }
                    is MyOrdersEffect.LoadMoreFinish -> {
                        binding.swipeRefreshLayout.setRefreshing(false)
                    }
                    is MyOrdersEffect.NavigateToOldOrder -> {
                        NavigationUtil.toOldOrders(this@MyOrdersFragment)
                    }
                    is MyOrdersEffect.NavigateToOrderDetail -> {
                        NavigationUtil.toAllOrdersDetail(requireContext(), it.orderId)
                    }
                    is MyOrdersEffect.OrdersError -> {
                        // The empty view replaces the list only when orders are currently shown.
                        if (orderCount > 0) {
                            binding.rvOrderGroup.gone()
                            binding.clNoOrder.visible()
                            ordersAdapter.submitList(emptyList())
                        }
                    }
                }
            }
        }

    }

    // Pagination stops once the adapter holds totalCount items.
    fun setScrollListener(totalCount: Int) {
        // Earlier listeners are cleared so that repeated state emissions keep only one pagination
        // listener.
        binding.rvOrderGroup.clearOnScrollListeners()
        binding.rvOrderGroup.addOnScrollListener(object : PaginationScrollListener(binding.rvOrderGroup.layoutManager as LinearLayoutManager) {
            // totalCount is fixed when this listener is created; a later change to orderCount does
            // not affect it.
            override fun isLastPage(): Boolean = (binding.rvOrderGroup.adapter as MyOrdersAdapter).itemCount >= totalCount

            // The footer appears at the end of the list only after old orders have been loaded.
            override fun isLastedPage() {
                if (oldOrderVisible) {
                    binding.tvOldOrderUnderRv.visible()
                }
            }

            override fun isLoading() = isLoadingVisible()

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

    override fun onOrderClicked(orderId: String) {
        viewModel.setEvent(MyOrdersEvent.OrderClicked(orderId))
    }

}
