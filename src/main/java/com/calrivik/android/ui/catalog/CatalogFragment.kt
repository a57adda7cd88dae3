/*
 * Shows product categories as tabs over a ViewPager2, one ProductListFragment page per category,
 * using the tab list and starting category id from the navigation arguments. bindScreen builds the
 * pager and TabLayout only when the argument list is null, or non-empty with a non-empty category
 * id. Otherwise it shows an empty-state view. Tab clicks, page swipes, a delayed start selection
 * and Loading states from the view model all route through setCurrentTab, which redraws every
 * tab's custom view and highlights the chosen one. Selecting a tab turns on isRequestEnabled for
 * that page's fragment.
 */
package com.calrivik.android.ui.catalog

import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.calrivik.android.R
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.findFragmentAtPosition
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentCatalogBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import com.calrivik.android.ui.productlist.ProductListFragment
import com.calrivik.android.ui.root.RootFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CatalogFragment :
    Hilt_CatalogFragment<FragmentCatalogBinding>(CatalogBindingInflater.instance),
    TabLayout.OnTabSelectedListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private var savedTabPosition: Int? = null
    /**
     * Shared by the adapter, the tab titles, findPositionById and setCurrentTab. It stays null
     * when no list was passed, so the pager gets an empty list.
     */
    private var categories: Array<Category>? = null
    val viewModel: CatalogViewModel by viewModels()
    private val navArgs: CatalogFragmentArgs by navArgs()

    override fun bindScreen() {
        binding.toolbar.contentDescription =
            getString(R.string.cd_products_toolbar_title)
        requireView().setOnKeyListener(CatalogBackKeyListener(this))
        firebaseAnalyticsHelper.setScreenEvent(
            screenName = "Product List",
            screenClass = ""
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // API 30 and above take margins from window insets. Older versions fall back to
            // fitsSystemWindows.
            binding.root.setOnApplyWindowInsetsListener(InsetsMarginListener(6))
        } else {
            binding.root.fitsSystemWindows = true
        }
        binding.toolbar.backCallback = CatalogBackClickAction(this)
        categories = navArgs.tabList

        // Tabs are shown when no list was passed, or when a non-empty list comes with a category id
        if (categories == null || (categories?.isNotEmpty() == true && navArgs.categoryId.isNotEmpty())) {
            val adapter = CatalogPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                categories?.toList() ?: arrayListOf()
            )
            // A null list counts as 0. With up to 3 tabs, they share the full width equally. With
            // 4 or more, the tabs scroll with 12dp side padding, and clipToPadding false lets tabs
            // draw into that padding.
            if((categories?.size ?: 0) < 4) {
                binding.tabLayout.tabMode = TabLayout.MODE_FIXED
                binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
                binding.tabLayout.setPadding(0,0,0,0)
            } else {
                binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                binding.tabLayout.setPadding(12.dpToPx(), 0, 12.dpToPx(), 0)
                binding.tabLayout.clipToPadding = false
            }
            binding.tabLayout.addOnTabSelectedListener(this)
            // Keeps every category page alive offscreen. A null list falls back to the default
            // limit.
            binding.vpMain.offscreenPageLimit = categories?.size ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
            binding.vpMain.adapter = adapter
            // Creates one tab per adapter page, titled by the category name at the same index.
            TabLayoutMediator(binding.tabLayout, binding.vpMain) { tab, position ->
                tab.text = categories?.getOrNull(position)?.name
            }.attach()
            // Registered so that swipes also restyle the tabs. It is unregistered in
            // onDestroyView.
            binding.vpMain.registerOnPageChangeCallback(pageChangeCallback)
        } else {
            binding.clNoSearch.visible()
            binding.tabLayout.gone()
        }
        // An unknown id resolves to position 0. The true flag lets setCurrentTab enable requests
        // when that position is 0.
        handler(100L) {
            setCurrentTab(findPositionById(navArgs.categoryId), true)
        }
        Util.launchWhenResumed(this, CatalogEffectSubscriber(this))
        Util.launchWhenResumed(this) {
            // A Loading state without a category id does nothing.
            viewModel.state.collect { state ->
                if (state is CatalogState.Loading) {
                    // A Loading state that carries a category id moves to that tab without
                    // forcing a refresh.
                    state.categoryId?.let { setCurrentTab(findPositionById(it), false) }
                }
            }
        }
        Session.currentFragmentProductList = true
    }

    // Index of the category with the given id, or 0 when it is not found
    private fun findPositionById(id: String): Int {
        categories?.forEachIndexed { index, category ->
            if (category.id == id) {
                return index
            }
        }
        return 0
    }

    /**
     * First resets every tab to an item_tab view in dark gray, then redraws the tab at index in
     * black. If index is out of range, getTabAt returns null, so nothing is highlighted or
     * selected. Any exception is swallowed, leaving the tabs partly restyled.
     */
    private fun setCurrentTab(index: Int, wantToRefresh: Boolean) {
        try {
            for (i in 0 until binding.tabLayout.tabCount) {
                val tab = binding.tabLayout.getTabAt(i)
                if (tab != null) {
                    tab.customView = null
                    val selectedItem = categories?.getOrNull(i)
                    val view = View.inflate(requireContext(), R.layout.item_tab, null)
                    val tabTitle = view.findViewById<TextView>(R.id.titleTab)
                    tabTitle.text = selectedItem?.name
                    tabTitle.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.dark_gray))
                    tab.customView = view
                }
            }
            val tab = binding.tabLayout.getTabAt(index)
            if (tab != null) {
                tab.customView = null
                val selectedItem = categories?.getOrNull(index)
                val view = View.inflate(requireContext(), R.layout.item_tab, null)
                view.findViewById<TextView>(R.id.titleTab).apply {
                    this.text = selectedItem?.name
                    this.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.black)
                    )
                }
                tab.customView = view
            }
            // When the tab at position 0 is already selected, select() would reach
            // onTabReselected, which does nothing. Setting the flag here stands in for what
            // onTabSelected would do.
            if(wantToRefresh && tab?.position == 0) {
                getProductFragment(tab.position)?.isRequestEnabled = true
            }
            // Selecting a different tab fires onTabSelected, which moves the pager and enables
            // requests.
            tab?.select()
        } catch (e: Exception) {
        }
    }

    private val pageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Restyles the tabs and resets the new page's fragment. The select() inside
            // setCurrentTab then fires onTabSelected, which sets currentItem back to this same
            // position.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    setCurrentTab(position, false)
                    val fragment = getProductFragment(position)
                    fragment?.recolistReset()
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }

    /**
     * Returns null when the page fragment does not exist yet, or when any exception occurs,
     * including a failed cast.
     */
    fun getProductFragment(position: Int): ProductListFragment? =
        try {
            binding.vpMain.findFragmentAtPosition(
                childFragmentManager,
                position
            ) as ProductListFragment?
        } catch (e: Exception) {
            null
        }

    override fun onDestroyView() {
        super.onDestroyView()
        savedTabPosition = binding.tabLayout.selectedTabPosition
        // Clearing the adapter lets FragmentStateAdapter release its page fragments before the
        // view is gone.
        binding.vpMain.adapter = null
        binding.vpMain.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onResume() {
        // Requires the grandparent fragment to be a RootFragment; otherwise the cast throws.
        super.onResume()
        (requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
    }

    /**
     * The page fragment may be null if it has not been created, in which case the flag is skipped.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.vpMain.currentItem = tab.position
        getProductFragment(tab.position)?.isRequestEnabled = true
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //nothing to do
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        //nothing to do
    }
}
