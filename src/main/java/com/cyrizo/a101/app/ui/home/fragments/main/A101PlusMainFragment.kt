/*
 * Runs the plus home screen. bindScreen binds both view models into the layout, sets up the
 * two-column campaign grid and the banner pager, and calls listeners, which starts the state
 * collectors and the click and scroll handlers. The banner pager has a clone page at each end, so
 * the auto-scroll runnable, the page-change callback and the dot helpers count real slides from
 * position 1. onResume reloads campaigns and slides, sets up the blur and starts auto-scroll;
 * onPause stops auto-scroll, and onDestroyView detaches the callbacks and adapters. Permission
 * results pass through EasyPermissions back into this fragment's callbacks.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.FriendlyMessage
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.PopupIcon
import com.cyrizo.a101.app.extensions.changeHeight
import com.cyrizo.a101.app.extensions.changeVisibility
import com.cyrizo.a101.app.extensions.dip
import com.cyrizo.a101.app.extensions.firebaseScreenName
import com.cyrizo.a101.app.extensions.getDp
import com.cyrizo.a101.app.extensions.getScreenWidth
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.initStatusBar
import com.cyrizo.a101.app.extensions.orZero
import com.cyrizo.a101.app.extensions.resString
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.showPopupWithCloseButton
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.common.components.common.HadiInfoComponentListener
import com.cyrizo.a101.app.ui.common.components.home.ProductListClickListener
import com.cyrizo.a101.app.ui.common.components.home.StepCampaignListener
import com.cyrizo.a101.app.ui.home.HomeViewModel
import com.cyrizo.a101.app.ui.home.fragments.main.adapter.CampaignListAdapter
import com.cyrizo.a101.app.ui.home.fragments.main.adapter.DynamicSliderPagerAdapter
import com.cyrizo.a101.app.ui.home.fragments.main.itemdecoration.setPreviewBothSide
import com.cyrizo.a101.app.utils.CampaignListSeenItemManager
import com.cyrizo.a101.app.utils.DialogUtils
import com.cyrizo.a101.databinding.FragmentA101PlusMainBinding
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusMainFragment :
    Hilt_A101PlusMainFragment<FragmentA101PlusMainBinding>(R.layout.fragment_a101_plus_main),
    CampaignListAdapter.OnCampaignClickListener, EasyPermissions.PermissionCallbacks,
    ProductListClickListener, StepCampaignListener, HadiInfoComponentListener {

    /**
     * Non-null only while the deleting-account popup is open. showDeletingAccountPopup checks it
     * so that repeated requests don't stack dialogs.
     */
    internal var popupDialog: Dialog? = null
    /**
     * Read by the auto-scroll runnable and the page-change callback for the real and total page
     * counts. onDestroyView sets it back to null together with the pager adapter.
     */
    internal var dynamicSliderAdapter: DynamicSliderPagerAdapter? = null

    internal val mainViewModel by viewModels<MainViewModel>()
    /**
     * This is the activity's instance, so its state outlives this fragment and is shared with
     * anything else that asks the activity for it.
     */
    internal val homeViewModel by activityViewModels<HomeViewModel>()

    /**
     * Created with the fragment rather than with the view, so it survives view recreation.
     * onDestroyView detaches it from rvCampaigns.
     */
    internal val campaignListAdapter = CampaignListAdapter()
    private val campaignListSeenItemManager = CampaignListSeenItemManager
    /**
     * Bound to the main looper, so the auto-scroll runnable runs on the UI thread, where the pager
     * may be changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Advances the banner pager one page every 5 s. With 3 real slides the pager has 5 pages
     * (clone, slides 1 to 3, clone). From page 3 it smooth-scrolls back to page 1 rather than onto
     * the trailing clone; from any other page it moves to the next one. It reposts itself until
     * onPause removes it.
     */
    private val dynamicSliderAutoScrollRunnable = object : Runnable {
        override fun run() {
            val viewPager = dataBinding.vpBanners
            // If at last real item (before clone), smooth-scroll to first real item
            if (viewPager.currentItem == dynamicSliderAdapter?.getRealItemCount().orZero()) {
                viewPager.setCurrentItem(1, true) // real item 0
            } else {
                viewPager.setCurrentItem(viewPager.currentItem + 1, true)
            }
            handler.postDelayed(this, 5000L)
        }
    }

    /**
     * Updates the dots only for real pages. With itemCount 5, positions 1 to 3 select dots 0 to 2,
     * and the clones at 0 and 4 leave the dots as they were.
     */
    private val bannerSliderPageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position == 0 || position == dynamicSliderAdapter?.itemCount.orZero() - 1) {
                // Do nothing for clones ( disable dot indicators on first clone (position 0) )
            } else updateDotIndicators(position)
            super.onPageSelected(position)
        }
    }

    override fun getBaseViewModel(): BaseViewModel<MainUiState> = mainViewModel

    override fun addBackPressDispatcher() {
        // Enabled from the start, so every back press goes to plusInterface instead of the default
        // handling. Registering with viewLifecycleOwner removes the callback when the view is
        // destroyed, so a recreated view adds a fresh one.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                plusInterface.userBackPressedFromPlus()
            }
        }
        backPressedCallback?.let {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, it)
        }
    }

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.viewModel = mainViewModel
        dataBinding.homeViewModel = homeViewModel
        dataBinding.isSuperApp = Session.current.isSuperAppEnvironment
        dataBinding.activity = requireActivity()
        dataBinding.fragmentManager = requireActivity().supportFragmentManager
        dataBinding.mainStepCampaignComponent.setListener(this)
        // Sets the login flag before listeners starts the collectors, so the first adjustHeader
        // call already reads it from currentState.
        mainViewModel.onIsLoginValueChange(preferenceHelperImp.isUserLoggedIn)

        mainViewModel.checkPopupForDeletedAccount()

        // Two columns. Items with useBigImage true or with a step campaign take both columns, and
        // the rest take one. For example, small, small, big gives one row of two cards followed by
        // a full-width card.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val item = campaignListAdapter.getItem(position)
                val isBigImage = item.useBigImage == true || item.stepCampaign != null
                return if (isBigImage) 2 else 1
            }
        }

        dataBinding.rvCampaigns.layoutManager = layoutManager
        // setHasFixedSize declares that adapter changes don't resize the RecyclerView itself. Up
        // to 20 off-screen rows stay bound, and 20 recycled views of type 0 are pooled.
        dataBinding.rvCampaigns.setHasFixedSize(true)
        dataBinding.rvCampaigns.setItemViewCacheSize(20)
        dataBinding.rvCampaigns.recycledViewPool.setMaxRecycledViews(0, 20)

        dataBinding.rvCampaigns.adapter = campaignListAdapter

        dataBinding.rvCampaigns.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Called on every scroll step with the current visible range, which is -1 at both
                // ends when nothing is laid out. The seen manager receives that range, the
                // adapter's list and firebaseInterface.
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()

                campaignListSeenItemManager.sendSeenItemEvent(
                    campaignListAdapter.campaignList,
                    firstVisible,
                    lastVisible,
                    firebaseInterface
                )
            }
        })

        dataBinding.vpBanners.setPreviewBothSide(
            R.dimen.plus_banners_viewpager_neighbour_visible_width,
            R.dimen.plus_banners_viewpager_current_item_horizontal_margin
        )
        // Paired with the unregister call in onDestroyView, so each view has exactly one page
        // callback.
        dataBinding.vpBanners.registerOnPageChangeCallback(bannerSliderPageChangeListener)

        listeners()
        // A product loaded for a deeplink opens its detail.
        mainViewModel.productDetail.observe(viewLifecycleOwner) { productItems ->
            productItems?.let { MainActionLambda(this, 3)(it) }
        }
        // Observed with viewLifecycleOwner, so this observer stops once the view is destroyed.
        homeViewModel.comeFromBackground.observe(viewLifecycleOwner, {
            if (it) {
                // Returning from the background loads the home content again.
                MainActionLambda(this, 4)(it)
            }
        })
        // Hide Bottom Tab
        plusInterface.dismissTab(true)

        // Sets the store image height to the screen width minus dip(40), scaled by 150/335;
        // multiplying before dividing keeps integer precision. For example, a width of 1080 and
        // dip(40) of 120 give 960 * 150 / 335 = 429. The !! needs the fragment to be attached to a
        // context.
        dataBinding.ivStores.changeHeight(((context.getScreenWidth() - context?.dip(40)!!) * 150) / 335)

        dataBinding.lYearSummary.root.setSafeOnClickListener {
            MainActionLambda(this, 0)(it)
        }
    }

    /**
     * Runs on each emission of either view model's state and reads both currentState values, so
     * the header always reflects the latest login flag and Hadi banner. The bottom padding is 10dp
     * only when onBind leaves the Hadi info root visible; otherwise it is 0.
     */
    internal fun adjustHeader() {
        val isLogin = mainViewModel.currentState.isLogin
        dataBinding.isLogin = isLogin
        dataBinding.vMainHadiInfo.onBind(
            homeViewModel.currentState.hadiBannerResponsePayload,
            isLogin,
            Session.current.isUserHasHadiMembership,
            this
        )
        if (dataBinding.vMainHadiInfo.binding.root.isVisible) {
            dataBinding.vMainHadiInfo.setPadding(0, 0, 0, 10.getDp())
        } else {
            dataBinding.vMainHadiInfo.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Appends the given dots to llVpDotIndicator without removing existing children, so no view
     * may already have a parent, or addView throws. Sizes are first set against the raw pager
     * position, and then updateDotIndicators applies the clone offset. At page 1, for example, dot
     * 1 starts wide and the call moves the selection to dot 0.
     */
    internal fun initializeDynamicSliderDotIndicators(dots: List<ImageView>) {
        // Falls back to density 1 when detached, so 10 and 5 become raw pixels. At density 3 they
        // are 30px and 15px, with a height of 15px.
        val density = context?.resources?.displayMetrics?.density ?: 1f
        val currentItem = dataBinding.vpBanners.currentItem

        dots.forEachIndexed { index, view ->
            val width = ((if (index == currentItem) 10f else 5f) * density).toInt()
            val params = LinearLayout.LayoutParams(width, (5 * density).toInt())
            params.setMargins(
                resources.getDimensionPixelSize(R.dimen.dimen_4dp),
                0,
                resources.getDimensionPixelSize(R.dimen.dimen_4dp),
                0
            )
            view.setImageResource(R.drawable.plus_selector_dot_indicator)
            view.layoutParams = params
            view.isSelected = index == currentItem
            view.requestLayout()
            dataBinding.llVpDotIndicator.addView(view)
        }
        updateDotIndicators(currentItem)
    }

    internal fun showDeletingAccountPopup() {
        // Only one popup exists at a time. Repeated showDeletingPopup emissions do nothing while
        // it is open. Both callbacks clear popupDialog so a later emission can show it again.
        if (popupDialog == null) {
            val context = requireContext()
            popupDialog = context.showPopupWithCloseButton(
                FriendlyMessage(
                    resString(R.string.a101plus_account_deleting),
                    resString(R.string.a101plus_account_deleting_detail),
                    true,
                    null,
                    resString(R.string.a101plus_account_deleting_cancel_button),
                    null
                ),
                PopupIcon.SUCCESS,
                false,
                { popupDialog = null },
                { popupDialog = null }
            )
        }
    }

    /**
     * Selects the dot at realPosition - 1 and deselects the rest. Only dots whose selection
     * changes are resized, and the width change is posted to the view, so it applies after this
     * call returns. Children that aren't ImageView are skipped. For example, realPosition 2 with
     * three dots makes dot 1 wide and dots 0 and 2 narrow.
     */
    fun updateDotIndicators(realPosition: Int) {
        val density = context?.resources?.displayMetrics?.density ?: 1f

        dataBinding.llVpDotIndicator.children.forEachIndexed { index, view ->
            val isSelectedAlready = view.isSelected
            // Page 0 is a clone, so dot index is one less than the pager position
            val shouldBeSelected = index == (realPosition - 1)

            if (view is ImageView) {
                if (shouldBeSelected != isSelectedAlready) {
                    view.isSelected = shouldBeSelected
                    view.post {
                        val params = view.layoutParams
                        params.width = ((if (shouldBeSelected) 10f else 5f) * density).toInt()
                        view.layoutParams = params
                    }
                }
            }
        }
    }

    /**
     * here all listeners will be set into widgets
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun listeners() {

        // The header depends on both view models, so it is redrawn on any emission of either.
        // repeatOnLifecycle(CREATED) keeps collecting while the view is at least CREATED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.uiState.collect {
                    adjustHeader()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                homeViewModel.uiState.collect {
                    adjustHeader()
                }
            }
        }

        // The main state (loading, deleting popup, year summary, step campaign), the home state
        // (campaigns, products, slides), the blacklist popup and the events are followed while
        // the view is resumed.
        lifecycleScope.launch { ResumedLifecycleLambda(this@A101PlusMainFragment).start() }
        lifecycleScope.launch { UiStateObserverLaunchCoroutine(this@A101PlusMainFragment)() }
        lifecycleScope.launch { BlackListObserverLaunchCoroutine(this@A101PlusMainFragment)() }
        lifecycleScope.launch { FragmentObserverLaunchCoroutine(this@A101PlusMainFragment)() }

        dataBinding.componentSurvey.setSafeOnClickListener {
            MainActionLambda(this, 2)(it)
        }

        dataBinding.componentMarket.setSafeOnClickListener(MarketsClickListener(this))

        // Overscrolling the page past the top reloads the home content.
        dataBinding.nestedScrollView.setOnOverScrollListener(MainScrollListener(this, 0))

        dataBinding.nestedScrollView.setOnScrollChangeListener(MainScrollListener(this, 1))

        // Past a scroll of 640 pixels, the window gets a drawable with 24dp top corners and the
        // status and navigation bars turn colorPrimary. At 640 or less, the corners are square and
        // the bars use app_bg_color_new. A new drawable is built on every scroll callback, even
        // when the scroll stays on the same side of the threshold.
        dataBinding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->

                if (scrollY > 640) {
                    // Any exception here, such as requireContext throwing once the fragment is
                    // detached, is swallowed, and the window keeps its previous look.
                    try {
                        val mGradientDrawable = GradientDrawable()
                        mGradientDrawable.colors = intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                        )
                        mGradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        mGradientDrawable.cornerRadii = floatArrayOf(
                            24.getDp().toFloat(), 24.getDp().toFloat(),  // Top left radius in px
                            24.getDp().toFloat(), 24.getDp().toFloat(),  // Top right radius in px
                            0f, 0f,  // Bottom right radius in px
                            0f, 0f // Bottom left radius in px
                        )
                        mGradientDrawable.setColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                        activity?.window?.setBackgroundDrawable(mGradientDrawable)
                        activity?.window?.statusBarColor =
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                        activity?.window?.navigationBarColor =
                            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    } catch (e: Exception) {

                    }
                } else {
                    try {
                        val mGradientDrawable = GradientDrawable()
                        mGradientDrawable.colors = intArrayOf(
                            ContextCompat.getColor(requireContext(), R.color.gradient_purple),
                            ContextCompat.getColor(requireContext(), R.color.app_bg_color_new)
                        )
                        mGradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                        mGradientDrawable.cornerRadius = 0f
                        mGradientDrawable.setColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.colorPrimary
                            )
                        )
                        activity?.window?.setBackgroundDrawable(mGradientDrawable)
                        activity?.window?.statusBarColor =
                            ContextCompat.getColor(requireContext(), R.color.app_bg_color_new)
                        activity?.window?.navigationBarColor =
                            ContextCompat.getColor(requireContext(), R.color.app_bg_color_new)
                    } catch (e: Exception) {

                    }
                }
            })

        dataBinding.tvMainSignUp.setSafeOnClickListener {
            plusInterface.onLogin()
        }
    }

    override fun navigateToProductDetail(item: ProductItems?) {
        homeViewModel.navigateToProductDetail(item)
    }

    /**
     * Only RESULT_OK counts: request 1001 reloads the survey rate and request 1006 logs out with
     * true. Other codes and cancelled results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            homeViewModel.getSurveyRate()
        } else if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            mainViewModel.logOut(true)
        }
    }

    /**
     * The analytics event, carrying the campaign's code and name, is sent before navigation
     * starts.
     */
    override fun onCampaignClick(campaignItem: CampaignItem) {
        firebaseInterface.event(
            "PLS_click_homepage_campaign",
            listOf(
                "PLS_campaignCode" to campaignItem.code,
                "PLS_name" to campaignItem.name
            )
        )
        homeViewModel.navigateToCampaignDetail(campaignItem)
    }

    /**
     * A null code is logged as an empty string but passed on as null. callBack goes to
     * homeViewModel.campaignJoin unchanged.
     */
    override fun onCampaignJoinClick(campaignCode: String?, callBack: (Boolean) -> Unit) {
        firebaseInterface.event(
            "PLS_click_join_campaign",
            "PLS_campaignCode" to campaignCode.orEmpty()
        )
        homeViewModel.campaignJoin(campaignCode, callBack)
    }

    /**
     * Undoes the setup bindScreen did for this view. The page callback is unregistered, both
     * adapters are detached, and the activity and fragment manager binding variables are cleared
     * before unbind. dismissTab(false) reverses the tab hiding done in bindScreen and onResume.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dataBinding.vpBanners.unregisterOnPageChangeCallback(bannerSliderPageChangeListener)
        dataBinding.vpBanners.adapter = null
        dynamicSliderAdapter = null
        plusInterface.dismissTab(false)
        dataBinding.rvCampaigns.adapter = null
        dataBinding.activity = null
        dataBinding.fragmentManager = null
        dataBinding.unbind()
    }

    /**
     * Without the matching flag, a guest info dialog opens with a Hadi app link action. With it,
     * the matching popup offers login and the flag is reset right away, so the next click shows
     * the guest dialog unless the flag is set again.
     */
    override fun onHadiInfoClicked() {
        if (!homeViewModel.currentState.shouldShowUserMatchingDialogForBanner) {
            DialogUtils.guestUserHadiInfoDialog(
                requireContext(),
                HadiAppLinkAction(this)
            )
        }
        else {
            DialogUtils.matchingPopup(
                requireContext(),
                { plusInterface.onLogin() },
                {},
                {}
            )
            homeViewModel.resetShouldShowUserMatchingDialog()
        }
    }

    /**
     * Showing the fragment again through hide and show doesn't call onResume, so the status bar
     * setup and the screen-name event happen here, and only when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            requireActivity().initStatusBar()
            A101PlusMainFragment::class.java.firebaseScreenName(firebaseInterface, "PLS_anaSayfa")
        }
    }

    /**
     * removeCallbacks drops every pending post of the runnable, so auto-scroll pauses and onResume
     * starts one new chain.
     */
    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(dynamicSliderAutoScrollRunnable)
    }

    /**
     * Every denial is tracked. The settings dialog opens only when some permission is permanently
     * denied and the consumed flag isn't set; opening it sets the flag, so the dialog shows at
     * most once while the flag stays set.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        eventTracker.trackEvent("location_permission", mapOf("permission" to "false"))
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            ) && !homeViewModel.uiState.value.isShowSettingsDialogConsumed
        ) {
            DialogUtils.goSettingsDialog(requireContext()) {
                homeViewModel.navigateToSettings()
            }
            homeViewModel.onIsShowSettingsDialogConsumed()
        }
    }

    /**
     * Tracks the grant, then calls getLocationPermission, which only logs.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        eventTracker.trackEvent("location_permission", mapOf("permission" to "true"))
        getLocationPermission()
    }

    /**
     * Returns true and tracks the event only while productsScrollEventSend is false. Setting the
     * flag makes later calls return false, so the event fires once until the flag is reset.
     */
    override fun onProductScroll(): Boolean {
        return if (!mainViewModel.currentState.productsScrollEventSend) {
            eventTracker.trackEvent("scroll_homepage_product", null)
            mainViewModel.setProductScrollEventSend()
            true
        } else false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Reloads campaigns and slides on every resume and hides the tab again. RenderEffect exists
     * from API 31, so newer devices blur the lottie view directly and hide blurView.
     */
    override fun onResume() {
        super.onResume()
        plusInterface.dismissTab(true)
        homeViewModel.getCampaigns()
        homeViewModel.getDynamicSlides()

        if (Build.VERSION.SDK_INT >= 31) {
            dataBinding.lottie.setRenderEffect(
                RenderEffect.createBlurEffect(
                    25f,
                    25f,
                    Shader.TileMode.CLAMP
                )
            )
            dataBinding.blurView.gone()
        } else {
            // Older devices blur clMain through BlurView with RenderScriptBlur. The window's decor
            // background is drawn under each frame before blurring, with radius 25 as on the newer
            // path.
            val decorView = requireActivity().window.decorView
            val windowBackground = decorView.background

            dataBinding.blurView.visible()
            dataBinding.blurView.setupWith(dataBinding.clMain, RenderScriptBlur(requireContext()))
                .setFrameClearDrawable(windowBackground)
                .setBlurRadius(25f)
        }

        // The first auto-scroll step comes 5 s after resume, and onPause cancels it.
        handler.postDelayed(dynamicSliderAutoScrollRunnable, 5000L)
    }

    override fun onShowProductListClicked() {
        homeViewModel.navigateToMepProductList()
    }

    /**
     * Does nothing when the main state holds no step campaign.
     */
    override fun onStepCampaignClicked() {
        mainViewModel.currentState.stepCampaign?.let { step ->
            homeViewModel.navigateToStepCampaignDetail(step)
        }
    }

    /**
     * Opens the gift dialog only when both the step and its inner stepCampaign exist. The dialog's
     * action opens the step campaign detail.
     */
    override fun onStepCampaignGiftClicked() {
        mainViewModel.currentState.stepCampaign?.let { step ->
            step.stepCampaign?.let { stepCampaign ->
                DialogUtils.stepCampaignDetailDialog(
                    requireContext(),
                    stepCampaign.generalSettings?.popupTitle,
                    stepCampaign.generalSettings?.popupDescription,
                    stepCampaign
                ) {
                    homeViewModel.navigateToStepCampaignDetail(step)
                }
            }
        }
    }

    override fun onStepCampaignSeeGiftClicked() {
        mainViewModel.currentState.stepCampaign?.let { step ->
            homeViewModel.navigateToStepCampaignDetail(step)
        }
    }

    /**
     * EasyPermissions calls this after all permissions of request 124 are granted. It only logs,
     * and only when fine or coarse location is granted.
     */
    @AfterPermissionGranted(124)
    private fun getLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Logger.d("checkPermission Pass")
        }
    }

}
