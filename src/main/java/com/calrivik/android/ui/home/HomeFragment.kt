/*
 * Builds the home screen from HomeViewModel state and turns user actions into HomeEvent values
 * sent back to that view model. bindScreen wires listeners, sets session defaults and starts two
 * coroutines: one collects HomeState and redraws the address, slot, categories, sliders, orders
 * and banners, and the other passes effects to HomeEffectCollector. The banner pager loops over a
 * list padded with a copy at each end, auto-advances every 5 seconds on the main-thread handler,
 * and is detached on pause and rebuilt on resume. Cart callbacks from the product adapters only
 * log analytics and forward events. Session fields are read and written throughout and act as
 * state shared with other screens.
 */
package com.calrivik.android.ui.home

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.WindowInsets
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.navigateSafe
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.statusBarHeight
import com.calrivik.android.common.extensions.setFontFamily
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.extensions.inVisible
import com.calrivik.android.common.extensions.setMargins
import com.calrivik.android.common.extensions.linearGradient
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Address
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Banner
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.FriendlyMessagesHome
import com.calrivik.android.data.remote.model.output.ItemAdvantageousPrices
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentHomeBinding
import com.calrivik.android.ui.basket.BasketSpecialDiscountAdapter
import com.calrivik.android.ui.root.RootFragment
import com.facebook.shimmer.Shimmer
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.challenge.EngageRegistrationError
import com.zaltevo.engage.core.challenge.EngageRegistrationHandler
import com.google.android.gms.maps.model.LatLng
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the category, slider, order and product adapters and for Engage phone
 * registration, so each callback just maps its arguments to a HomeEvent.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(
    FragmentHomeBinding::inflate
), CategoryAdapter.CategoryListener, SliderAdapter.SliderListener, HomeOrderAdapter.OrderListener,
    EngageRegistrationHandler, HomeSpecialDiscountAdapter.OnProductClickListener,
    BasketSpecialDiscountAdapter.OnProductClickListener,
    HomePersonaAdapter.OnProductClickListener {
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Shared at activity scope, so banner pages can report clicks through getClickedBannerItem and
     * read the padded list given to setBannerList.
     */
    val bannerContentVM by activityViewModels<BannerContentVM>()
    val navigationToComposeViewModel: NavigationToComposeViewModel by activityViewModels()
    private var selectedBanner:Banner? = null
    /**
     * Set by trackBannerPromotion and cleared 250 ms later by bannerHandler. While it is true,
     * further promotion tracking calls are dropped.
     */
    var bannerClickLocked = false

    override val saveBinding: Boolean = true

    /**
     * Index in the padded lastBannerList. Index 1 is the first real banner.
     */
    var currentBannerPosition = 1
    /**
     * Posts sliderRunnable on the main thread. Callers remove the pending runnable before posting
     * a new one so that only one 5-second timer runs, except onResume, which posts without
     * removing.
     */
    private val sliderHandler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Registered as a property initializer because activity result launchers must be created
     * before the fragment is started. Registration starts only when both contact permissions come
     * back granted. If either is denied, the flag is set so bindScreen stops asking. A result map
     * without either key changes nothing.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        if (permissions[Manifest.permission.READ_CONTACTS] == true && permissions[Manifest.permission.WRITE_CONTACTS] == true) {
            registerEngagePhone()
        } else if (permissions[Manifest.permission.READ_CONTACTS] == false || permissions[Manifest.permission.WRITE_CONTACTS] == false) {
            Session.checkContactsPermission = true
        }
    }

    override fun bindScreen() {

        // Returns early when the fragment is not attached, because requireContext and binding are
        // used below.
        if (!isAdded) {
            return
        }

        // Phone registration is tried only while Engage has no registered number. Without both
        // contact permissions, the user is asked at most once, and only until
        // Session.checkContactsPermission becomes true.
        if (EngageApp.getRegisteredPhoneNumbers(requireContext()).isEmpty()) {
            val readPermissionGranted = ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
            val writePermissionGranted = ContextCompat.checkSelfPermission(requireContext(),
                Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
            if (readPermissionGranted && writePermissionGranted) {
                registerEngagePhone()
            } else if (Session.checkContactsPermission == false) {
                val permissions = arrayOf(
                    Manifest.permission.READ_CONTACTS,
                    Manifest.permission.WRITE_CONTACTS
                )
                permissionLauncher.launch(permissions)
                Session.checkContactsPermission = true
            }
        }

        Session.tabBarPosition = 2
        Session.channel = "SLOT"
        Session.firebaseAffiliation = "a101_kapida"
        firebaseAnalyticsHelper.setDefaultEvent("a101_kapida")

        // The shimmer runs until the first HomeState with isLoading false reaches collectState.
        // Nothing here restarts it.
        val shimmer =  Shimmer.AlphaHighlightBuilder()
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)// Direction of shimmer
            .setTilt(0f).build();
        binding.shimmerFrameLayout.setShimmer(shimmer);
        binding.shimmerFrameLayout.startShimmer();


        // On API 30 and above, the gradient height follows the status bar inset plus 6 dp each
        // time insets are dispatched. On older versions it is set once from statusBarHeight plus 6
        // dp.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.gradient.setOnApplyWindowInsetsListener { gradient, insets ->
                gradient.layoutParams = gradient.layoutParams.apply {
                    this.height = insets.getInsets(WindowInsets.Type.statusBars()).top.plus(6.dpToPx())
                }
                insets
            }
        }
        else{
            binding.gradient.layoutParams = binding.gradient.layoutParams.apply {
                this.height = statusBarHeight.plus(6.dpToPx())
            }
        }

        binding.horizontalScrollView.linearGradient(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                resColor(R.color.home_blue),
                resColor(R.color.blue)
            )
        )

        binding.gradient.linearGradient(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                resColor(R.color.home_blue),
                resColor(R.color.blue)
                )
        )

        // diff is the bottom of the horizontal strip minus the visible height plus the scroll
        // offset. For example, bottom 300, height 800 and scrollY 0 give -500, which is at most 0,
        // so the top background is swapped. Nothing sets the background back.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            val diff =
                (binding.horizontalScrollView.bottom - binding.scrollView.height + binding.scrollView.scrollY)
            if (diff <= 0) {
                binding.clTopParent.background =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.bg_home_top_parent)
            }
        }


        // A banner tap reported by a page is tracked as a selection (isImpression false) and then
        // routed through onBannerClicked. If an impression was tracked within the last 250 ms, the
        // tracking call is dropped, but the link is still forwarded.
        bannerContentVM.getClickedBannerItem.observe(viewLifecycleOwner) { banner: Banner? ->
            banner?.let {
                trackBannerPromotion(it, false)
                it.link?.let { link -> onBannerClicked(link) }
            }
        }

        // The view model is captured once, and the service icons get dedicated listener classes
        // that receive it.
        val viewModel = homeViewModel
        binding.clAddress.setSafeOnClickListener { viewModel.setEvent(HomeEvent.AddressClicked) }
        binding.clSlot.setSafeOnClickListener { viewModel.setEvent(HomeEvent.SlotClicked) }
        binding.ivA101.setSafeOnClickListener(CorpServiceClickListener(viewModel))
        binding.ivOnline.setSafeOnClickListener(EcomServiceClickListener(viewModel))
        binding.ivHadi.setSafeOnClickListener(HadiServiceClickListener(viewModel))

        // tabBarPosition was just set to 2, so this call highlights ivKapida. On older API levels
        // it also replaces the gradient height set above with statusBarHeight alone. The insets
        // listener on newer versions can set it again on the next dispatch.
        if (Session.tabBarPosition == 0) {
            binding.curve.inVisible()
            binding.ivA101.setBackgroundResource(R.drawable.bg_selected_tab)
        } else if (Session.tabBarPosition == 1) {
            binding.curve.inVisible()
            binding.ivOnline.setBackgroundResource(R.drawable.bg_selected_tab)
        } else if (Session.tabBarPosition == 2) {
            binding.ivKapida.setBackgroundResource(R.drawable.bg_selected_tab)
            binding.gradient.layoutParams = binding.gradient.layoutParams.apply {
                this.height = statusBarHeight
            }
        } else if (Session.tabBarPosition == 3) {
            binding.curve.inVisible()
            binding.ivHadi.setBackgroundResource(R.drawable.bg_selected_tab)
        }

        binding.vpBanner.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val pager = binding.vpBanner
                // The raw position is stored before any jump, so setBannerList can restore it
                // later.
                homeViewModel.setLastClickedPosition(position)

                // The first and last pages are copies, jump to the real page they mirror
                when(pager.currentItem){
                    // With banners [A,B,C] the padded list is [C,A,B,C,A], which has size 5.
                    // Landing on index 0 jumps to 3 (the real C), and landing on index 4 jumps to
                    // 1 (the real A). A non-smooth jump keeps the switch invisible.
                    0 -> pager.setCurrentItem(lastBannerList.size - 2,false)
                    (lastBannerList.size-1)-> pager.setCurrentItem(1,false)
                }

                // currentItem is read after the jump, so the tracked banner is the real one, not
                // the padded copy.
                currentBannerPosition = pager.currentItem
                if (currentBannerPosition in lastBannerList.indices)
                    selectedBanner = lastBannerList[currentBannerPosition]

                // Any user or automatic page change restarts the 5-second timer. Auto-advance
                // therefore waits a full interval after each selection.
                sliderHandler.removeCallbacks(sliderRunnable)
                selectedBanner?.let {
                    trackBannerPromotion(it,true)
                }
                sliderHandler.postDelayed(sliderRunnable, 5000)
            }
        })

        // This tracks an impression for the page shown when binding, because onPageSelected may
        // not fire for it. The index check covers the case where lastBannerList is still empty.
        currentBannerPosition = binding.vpBanner.currentItem
        sliderHandler.removeCallbacks(sliderRunnable)
        if (lastBannerList.isNotEmpty() && currentBannerPosition in lastBannerList.indices) {
            trackBannerPromotion(lastBannerList[currentBannerPosition],true)
        }
        sliderHandler.postDelayed(sliderRunnable, 5000)

        collectState()

        // Effects are collected by a separate coroutine, also started through
        // Util.launchWhenResumed, so one-off actions are handled apart from state rendering.
        Util.launchWhenResumed(this) {
            homeViewModel.effect.collect(HomeEffectCollector(this@HomeFragment, homeViewModel))
        }
    }

    /**
     * Every emission redraws all sections. The category, slider and banner adapters are built
     * again each time, and the banner pager is moved back to the stored position.
     */
    fun collectState() {
        val binding = binding
        Util.launchWhenResumed(this) {
            homeViewModel.state.collect { state: HomeState ->
                if (!state.isLoading) {
                    binding.shimmerFrameLayout.stopShimmer()
                }
                // Session.serviceNotFound is passed in here and is also rewritten by
                // updateServiceInfo during setAddress. Its value therefore depends on the previous
                // emission.
                setAddress(
                    state.selectedAddress,
                    Session.serviceNotFound,
                    state.address,
                    state.addressList,
                    state.bubbleMessage
                )
                setBoxWidth(state.selectedChannel)
                setDeliveryTime(state.date, state.hour, state.selectedChannel ?: Session.channel, state.friendlyMessagesHomeSlot)
                setCategoryList(state.categoryList, state.selectedChannel ?: Session.channel)
                setSliders(state.sliderList)
                setOrders(state.activeOrders)
                setBannerList(state.bannerList)
            }
        }
    }

    /**
     * Fills the address field from the selected address, or from the current location, or leaves
     * it empty. Any of these may also show or hide the service bubble.
     */
    fun setAddress(
        address: AddressOutput?,
        isServiceNotFound: Boolean,
        currentLocation: Address?,
        addresses: List<AddressOutput>?,
        serviceMessage: String?
    ) {
        with(binding) {
            clAddressSlot.visible()
            if (address != null) {
                clAddress.setInputValue(address.formattedAddress)
                clAddress.setInputTitle(address.title)
                when (address.type) {
                    "HOME" -> clAddress.setStartIcon(R.drawable.ic_house)
                    "WORK" -> clAddress.setStartIcon(R.drawable.ic_office)
                    else -> clAddress.setStartIcon(R.drawable.ic_other_place)
                }
                // Records whether the selected address has delivery service. The user property is
                // the inverse of isServiceNotFound.
                firebaseAnalyticsHelper.setUserProperty("delivery_area", !isServiceNotFound)
                updateServiceInfo(serviceMessage)
            } else {
                // When the fragment has no activity and no address is selected, the field and the
                // bubble are left as they were.
                activity?.let { activity ->
                    val locationGranted = ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    // The district and neighborhood of the current location are shown only when
                    // location permission is granted, service is available and the user has no
                    // saved addresses.
                    if (locationGranted && !isServiceNotFound && addresses.isNullOrEmpty()) {
                        clAddress.setStartIcon(R.drawable.ic_house)
                        clAddress.setInputTitle(currentLocation?.district)
                        clAddress.setInputValue(currentLocation?.neighborhood)
                        updateServiceInfo(null)
                    } else {
                        clAddress.setStartIcon(R.drawable.ic_pin)
                        clAddress.setInputValue(null)
                        // When the field still shows the hint text, there is nothing to attach a
                        // service message to, so the bubble is hidden.
                        if (clAddress.getText == getString(R.string.home_address_hint)) {
                            updateServiceInfo(null)
                        } else {
                            updateServiceInfo(serviceMessage)
                        }
                    }
                }
            }
        }

        // If service is not found, the method ends before any position work.
        if (isServiceNotFound) return

        activity?.let { activity ->
            val locationGranted = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            // The resolved position is not used further
            if (locationGranted) {
                address?.let {
                    LatLng(it.location?.lat ?: 0.0, it.location?.lng ?: 0.0)
                } ?: LatLng(Session.lat ?: 0.0, Session.lng ?: 0.0)
            } else if (address != null) {
                LatLng(address.location?.lat ?: 0.0, address.location?.lng ?: 0.0)
            }
        }
    }

    /**
     * An empty list removes the adapter instead of padding. Padding a non-empty list always yields
     * at least 3 entries, and a single banner X gives [X,X,X].
     */
    fun setBannerList(list: List<Banner>) {
        if (list.isNotEmpty()) {
            // Pad both ends so the pager can loop endlessly
            lastBannerList = listOf(list.last()) + list + listOf(list.first())
            setupBannerAdapter()
            // The position stored by onPageSelected is restored on every rebuild, so a state
            // emission does not reset the pager to the first page.
            binding.vpBanner.setCurrentItem(homeViewModel.lastClickedPosition.value, false)
        } else {
            binding.vpBanner.adapter = null
        }
    }

    fun setBoxWidth(channel: String?) {
        if (channel != null) {
            // The SLOT channel splits the box at 50%, and any other channel splits it at 70%. A
            // null channel leaves the guideline unchanged.
            binding.middle.setGuidelinePercent(if (channel == "SLOT") 0.5f else 0.7f)
        }
    }

    fun setCategoryList(list: List<Category>, channel: String) {
        val adapter = CategoryAdapter(list, this, channel)
        // SLOT uses 11 dp margins and 4 columns, and other channels use 8 dp margins and 3
        // columns.
        val margin = if (channel == "SLOT") 11 else 8
        binding.rvCategoryList.setMargins(margin.dpToPx(), 0, margin.dpToPx(), 0)
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.rvCategoryList.layoutManager = GridLayoutManager(context, if (channel == "SLOT") 4 else 3)
        binding.rvCategoryList.adapter = adapter
    }

    fun setDeliveryTime(
        date: String?,
        time: String?,
        channel: String?,
        friendlyMessages: FriendlyMessagesHome?
    ) {
        // A null channel leaves the slot field untouched.
        if (channel == null) return
        with(binding) {
            if (channel == "SLOT") {
                // A logged-in user with neither a date nor a time sees a title only, without a
                // value text.
                if (Session.isLoggedIn && date == null && time == null) {
                    val slotList = Session.slotList
                    // The combobox message is only used when every slot carries its own message
                    val title = if (!slotList.isNullOrEmpty() && slotList.all { list ->
                            list.slots?.all { slot -> !slot.friendlyMessage?.message.isNullOrEmpty() } ?: true
                        }) {
                        // If the combobox message is missing, the title becomes an empty string,
                        // not the fixed fallback.
                        friendlyMessages?.combobox?.message ?: ""
                    } else {
                        "En yak\u0131n teslimat"
                    }
                    clSlot.setInputTitle(title)
                    clSlot.setValueTextVisibility(false)
                    clSlot.setEndIconVisibility(true)
                    clSlot.setStartIcon(R.drawable.ic_clock)
                } else {
                    clSlot.setInputTitle(resString(R.string.kapida_slot_hint))
                    clSlot.setValueTextVisibility(true)
                    clSlot.setEndIconVisibility(true)
                    // The date, followed by a space, uses the regular font, and the time uses the
                    // medium font. For example, "Mon" gives a regular span over 0 to 4, which
                    // covers "Mon ". Any exception while building falls back to empty text.
                    val value = try {
                        SpannableStringBuilder().apply {
                            val dateText = SpannableString(if (!date.isNullOrEmpty()) "$date " else "")
                            dateText.setFontFamily(
                                requireContext(),
                                R.font.tt_fors_regular,
                                0,
                                if (date.isNullOrEmpty()) 0 else date.length + 1
                            )
                            val timeText = SpannableString(time)
                            timeText.setFontFamily(requireContext(), R.font.tt_fors_medium, 0, time?.length ?: 0)
                            append(dateText)
                            append(timeText)
                        }
                    } catch (e: Exception) {
                        SpannableStringBuilder()
                    }
                    clSlot.setInputValueBySpan(value)
                }
            } else {
                // Channels other than SLOT show the time as plain text with no end icon.
                clSlot.setInputTitle(resString(R.string.tvs_hint))
                clSlot.setEndIconVisibility(false)
                clSlot.setInputValue(time)
            }
        }
    }

    fun setOrders(list: List<Order>?) {
        val orderComponent = binding.orderComponent
        // The order component is shown only for a logged-in user with at least one active order,
        // and it is hidden otherwise.
        if (!list.isNullOrEmpty()) {
            if (Session.isLoggedIn) {
                orderComponent.visible()
                orderComponent.setList(list, this)
            } else {
                orderComponent.gone()
            }
        } else {
            orderComponent.gone()
        }
    }

    fun setSliders(list: List<Slider>) {
        // When the list is empty, the list view is hidden and keeps its old adapter. The guard
        // also keeps the span count at least 1, which GridLayoutManager requires.
        binding.rvSliderList.visibleIf(list.isNotEmpty())
        if (list.isNotEmpty()) {
            val adapter = SliderAdapter(list, this)
            adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            // The column count is the list size capped at 4. For example, 2 sliders give 2 columns
            // and 6 sliders give 4.
            binding.rvSliderList.layoutManager = GridLayoutManager(context, if (list.size <= 4) list.size else 4)
            binding.rvSliderList.adapter = adapter
        }
    }

    fun showAddressPopup() {
        showPopup(
            iconId = R.drawable.ic_80_location,
            title = resString(R.string.required_address_title),
            desc = resString(R.string.required_address_desc),
            rightButtonText = resString(R.string.add_address_short),
            leftButtonText = resString(R.string.give_up_capital),
            rightSideButtonListener = {
                homeViewModel.setEvent(HomeEvent.AddNewAddressClicked)
            }
        )
    }

    fun showLoginPopup() {
        // The login error event and the login status property are logged before the popup appears,
        // whatever the user then chooses.
        firebaseAnalyticsHelper.setEvent("login_error")
        firebaseAnalyticsHelper.setUserProperty("login_status", false)
        showPopup(
            iconId = R.drawable.ic_login,
            title = resString(R.string.required_login_title),
            desc = resString(R.string.required_login_desc),
            rightButtonText = resString(R.string.sign_in),
            leftButtonText = resString(R.string.give_up_capital),
            rightSideButtonListener = {
                homeViewModel.setEvent(HomeEvent.SignInClicked)
            }
        )
    }

    /**
     * The popup has only a continue button. It opens the add-address flow with the given address,
     * and does nothing when the address is null.
     */
    fun showNeedUpdateAddressPopup(address: AddressOutput?) {
        showPopup(
            iconId = R.drawable.ic_error,
            title = resString(R.string.need_update_address_title),
            desc = resString(R.string.need_update_address_desc),
            rightButtonText = resString(R.string.continue_capital),
            rightSideButtonListener = {
                address?.let { AddNewAddressClickHandler(this, it).invoke() }
            }
        )
    }

    /**
     * This asks the Play review API for a review flow and launches it only when the request
     * succeeds. A failed request is dropped silently.
     */
    fun inAppReview() {
        if (isAdded) {
            context?.let { context ->
                val manager = ReviewManagerFactory.create(context)
                val request = manager.requestReviewFlow()
                request.addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        manager.launchReviewFlow(requireActivity(), task.result)
                    }
                }
            }
        }
    }

    /**
     * This first publishes the padded list to the shared banner view model, then creates an
     * adapter sized to that padded list, so the page count includes both copies.
     */
    fun setupBannerAdapter() {
        bannerContentVM.setBannerList(lastBannerList)
        val bannerAdapter =
            BannerAdapter(
                this,
                lifecycle,
                lastBannerList.toList().size
            )
        bannerAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.vpBanner.adapter = bannerAdapter

    }

    /**
     * Session.selectedBanner is set whenever the banner has a non-empty link. The analytics
     * promotion event also needs a non-empty title and subtitle. The lock is taken even when
     * nothing is logged.
     */
    fun trackBannerPromotion(title:Banner, isImpression:Boolean){
        if (!bannerClickLocked) {
            bannerClickLocked = true

            title.let {
                if (it.isNotNull() && !(it.link.isNullOrEmpty())) {
                    Session.selectedBanner = title
                    if (!(title.title.isNullOrEmpty())) {
                        if (!(title.subtitle.isNullOrEmpty())) {
                            if (!(title.link.isNullOrEmpty())) {
                                firebaseAnalyticsHelper.viewPromotion(
                                    viewOrSelect = isImpression,
                                    promotionId = title.id ?: "",
                                    promotionName = title.title,
                                    creativeName = title.title,
                                    creativeSlot = lastBannerList.indexOf(title)
                                        .plus(1).toString(),
                                    locationId = Session.storeId
                                )
                            }
                        }

                    }

                }
            }

            // The lock is released on a separate handler, so removing slider callbacks never
            // cancels this release.
            bannerHandler.postDelayed({
                bannerClickLocked = false
            }, 250)
        }
    }

    /**
     * Each run moves one page forward. onPageSelected then handles wrap-around at the padded end
     * and schedules the next run.
     */
    private val sliderRunnable = Runnable {
        binding.vpBanner.currentItem = binding.vpBanner.currentItem + 1
    }

    private val bannerHandler = Handler(Looper.getMainLooper())

    /**
     * A non-null message marks service as not found and shows it in the bubble. Null clears the
     * flag, hides the bubble and listens for "CATALOG_BACK" to rebuild the banner adapter.
     * Registering again under that key replaces the earlier listener.
     */
    private fun updateServiceInfo(message: String?) {
        if (message != null) {
            Session.serviceNotFound = true
            binding.bubbleInfo.setTitleText(message)
            binding.bubbleInfo.visible()
        } else {
            Session.serviceNotFound = false
            binding.bubbleInfo.gone()
            setFragmentResultListener("CATALOG_BACK") { _, _ ->
                setupBannerAdapter()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (!isAdded) return

        // This flag tells onResume that the adapter was removed here and must be rebuilt.
        homeViewModel.setDetectPause(true)


        sliderHandler.removeCallbacks(sliderRunnable)
        // The adapter is detached so that banner pages are not kept while the screen is paused.
        binding.vpBanner.adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Returns early when the fragment is detached or its activity is finishing, because the
        // banner rebuild and the parent lookup below need a live host.
        if (!isAdded || activity == null || activity?.isFinishing == true) return

        // The adapter is rebuilt only after a pause, and the flag is cleared so the next resume
        // without a pause skips the rebuild.
        if(homeViewModel.detectPause.value){
            setupBannerAdapter()
            homeViewModel.setDetectPause(false)
        }

        sliderHandler.postDelayed(sliderRunnable, 5000)
        setTheme()

        (requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
    }

    override fun onArrowClicked(orderId: String) {
        homeViewModel.setEvent(HomeEvent.ActiveOrdersArrowClicked(orderId))
    }

    override fun onBannerClicked(url: String) {
        homeViewModel.setEvent(HomeEvent.BannerClicked(url))
    }

    override fun onCategoryClicked(category: Category) {
        homeViewModel.setEvent(HomeEvent.OnCategoryClicked(category.id))
    }

    override fun onSliderClicked(slider: Slider) {
        homeViewModel.setEvent(HomeEvent.SliderClicked(slider))
    }

    override fun setItem(productId: String, qty: Int, recommendedCode: String?) {
        homeViewModel.setEvent(HomeEvent.AddBasketClicked(productId, qty, recommendedCode))
    }

    override fun onOrderRateClicked(order: Order) {
        homeViewModel.setEvent(HomeEvent.OnOrderRateClicked(order))
    }

    override fun onOrderWatchClicked(order: Order) {
        homeViewModel.setEvent(HomeEvent.OnOrderWatchClicked(order))
    }

    /**
     * Each value is picked by the same priority order: logged out, then no address, then a
     * selected address without latitude, then no service. The first matching case decides the
     * icon, texts and button.
     */
    override fun showPopup() {


       val title =
            when{
                (!Session.isLoggedIn) -> resString(R.string.required_login_title)
                !Session.hasAddress() -> resString(R.string.required_address_title)
                Session.selectedAddress?.location?.lat.isNull() -> resString(R.string.need_update_address_title)
                else -> resString(R.string.no_service_title)
            }

        val desc =
            when{
                (!Session.isLoggedIn) -> resString(R.string.required_login_desc)
                !Session.hasAddress() -> resString(R.string.required_address_desc)
                Session.selectedAddress?.location?.lat.isNull() -> resString(R.string.need_update_address_desc)
                else -> resString(R.string.no_service_desc)
            }

        val drawable  =
            when{
                !Session.isLoggedIn -> R.drawable.ic_login
                !Session.hasAddress() -> R.drawable.ic_80_location
                Session.selectedAddress?.location?.lat.isNull() -> R.drawable.ic_error
                else -> R.drawable.ic_80_location
            }

        // The button text has only two outcomes: sign in when logged out, and add address
        // otherwise. A "no_delivery" event is logged whenever the user is logged in and has an
        // address, including when the latitude is missing.
        val buttonTitle =
        when{
            !Session.isLoggedIn -> {
                firebaseAnalyticsHelper.setEvent("login_error")
                resString(R.string.sign_in)
            }
            !Session.hasAddress() -> resString(R.string.add_address_btn)
            else ->{
                firebaseAnalyticsHelper.setEvent("no_delivery")
                resString(R.string.add_address_btn)
            }
        }

        // The back button appears only when logged out.
        showPopup(
            iconId = drawable,
            title = title,
            desc = desc,
            rightButtonText = buttonTitle,
            rightSideButtonListener = {
                homeViewModel.setEvent(
                    if (!Session.isLoggedIn) HomeEvent.SignInClicked
                    else HomeEvent.AddNewAddressClicked
                )
            },
            leftButtonText = if(Session.isLoggedIn) null else resString(R.string.give_up_capital),
            )

    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.vpBanner.adapter = null
    }

    /**
     * A successful registration only notifies Engage that permissions changed. The initialization
     * and failure callbacks do nothing.
     */
    override fun onRegistrationSuccess(userNumber: String) {
        EngageApp.instance.onPermissionChanged()
    }

    override fun onInitializationSuccess(userNumber: String?) {

    }

    override fun onRegistrationFailure(phoneNumber: String, error: EngageRegistrationError) {

    }

    /**
     * Registration runs only when Engage has no registered number and the profile has an msisdn.
     * The number gets a "+" prefix, so "123" becomes "+123".
     */
    private fun registerEngagePhone() {

        if (EngageApp.getRegisteredPhoneNumbers(requireContext()).isEmpty()) {
            val msisdn = Session.userProfileStateFlow.value?.msisdn ?: return

            val phoneNumber = "+$msisdn"

            EngageApp.instance.register(phoneNumber, this)
        }
    }


    override fun onProductClicked(productId: String, recommendedCode: String?) {
        homeViewModel.setEvent(HomeEvent.ProductClicked(productId, recommendedCode))
    }

    override fun onProductBasketClicked(productId: String, qty: Int) {
        homeViewModel.setEvent(HomeEvent.AddBasketClicked(productId, qty))
    }

    override val isBlackTheme: Boolean  = false

    override fun onBasketChanging(added: Boolean) {

    }

    override fun onProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double,
        assortedProduct: Boolean?
    ) {

        // Quantity equal to the change means the product went from zero into the basket. For an
        // assorted product this opens the note entry for that product id.
        if(currentValue==differenceValue && assortedProduct==true && product!=null){
            product.id?.let {
                homeViewModel.setEvent(HomeEvent.NoteClicked(it, true))
            }
        }


        // The product entry logs currentValue as quantity and price divided by 100 as the unit
        // price.
        val setEvent = firebaseAnalyticsHelper.product(
            id = product?.id ?: "",
            productName = product?.attributes?.name ?: "",
            category = product?.categories.orEmpty().toMutableList(),
            baseUnitOfMeasure = product?.attributes?.baseUnitOfMeasure ?: "",
            qty = "$currentValue",
            normal = price / 100,
            brand = product?.attributes?.brandName ?: ""
        )

        // For example, price 2500 and change 2 give 50.0 when the unit is "ADT" and 5.0 for any
        // other unit.
        if (product?.attributes?.baseUnitOfMeasure == "ADT") {
            firebaseAnalyticsHelper.setAddToCart(
                product.attributes.baseUnitOfMeasure,
                differenceValue,
                differenceValue * (price / 100),
                setEvent
            )
        } else {
            firebaseAnalyticsHelper.setAddToCart(
                product?.attributes?.baseUnitOfMeasure ?: "",
                differenceValue,
                price / 1000 * differenceValue,
                setEvent
            )
        }

        // This event is sent for every addition, whether or not the product is null. Missing
        // fields are replaced with empty strings.
        homeViewModel.setEvent(HomeEvent.FacebookAddedToCartEvent(
            product?.id ?: "",
            product?.attributes?.name?: "",
            currentValue,
            product?.price?.discountedStr ?: ""))
    }

    /**
     * Mirrors the add case with the opposite sign of change. The quantity logged is the change,
     * not the new total.
     */
    override fun onProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: Product?,
        price: Double
    ) {
        val unitPrice = price / 100

        // For example, price 2500 and change 1 give 25.0 for "ADT" and 0.025 for any other unit.
        val summedPrice = if (product?.attributes?.baseUnitOfMeasure == "ADT") {
            differenceValue * unitPrice
        } else {
            differenceValue * (unitPrice / 1000)
        }

        val clearedFromCard = firebaseAnalyticsHelper.product(
            id = product?.id ?: "",
            productName = product?.attributes?.name ?: "",
            category = product?.categories.orEmpty().toMutableList(),
            baseUnitOfMeasure = product?.attributes?.baseUnitOfMeasure ?: "",
            qty = "$differenceValue",
            normal = unitPrice,
            brand = product?.attributes?.brandName ?: ""
        )

        firebaseAnalyticsHelper.removeFromCart(
            summedPrice,
            arrayOf(clearedFromCard)
        )

    }

    /**
     * Same flow as the Product overload, for the item type used by the advantageous-prices list.
     */
    override fun onProductAddedToCart(
        differenceValue: Int,
        currentValue: Int,
        product: ItemAdvantageousPrices?,
        price: Double,
        assortedProduct: Boolean?
    ) {
        if(currentValue==differenceValue && assortedProduct==true && product!=null){
            product.id?.let {
                homeViewModel.setEvent(HomeEvent.NoteClicked(it, true))
            }
        }

        val setEvent = firebaseAnalyticsHelper.product(
            id = product?.id ?: "",
            productName = product?.attributes?.name ?: "",
            category = product?.categories.orEmpty().toMutableList(),
            baseUnitOfMeasure = product?.attributes?.baseUnitOfMeasure ?: "",
            qty = "$currentValue",
            normal = price / 100,
            brand = product?.attributes?.brandName ?: ""
        )

        // As in the Product overload, price 2500 and change 2 give 50.0 for "ADT" and 5.0
        // otherwise.
        if (product?.attributes?.baseUnitOfMeasure == "ADT") {
            firebaseAnalyticsHelper.setAddToCart(
                product.attributes.baseUnitOfMeasure,
                differenceValue,
                differenceValue * (price / 100),
                setEvent
            )
        } else {
            firebaseAnalyticsHelper.setAddToCart(
                product?.attributes?.baseUnitOfMeasure ?: "",
                differenceValue,
                price / 1000 * differenceValue,
                setEvent
            )
        }

        homeViewModel.setEvent(HomeEvent.FacebookAddedToCartEvent(
            product?.id ?: "",
            product?.attributes?.name?: "",
            currentValue,
            product?.price?.discountedStr ?: ""))
    }

    /**
     * Same calculation as the Product removal overload, for the advantageous-prices item type.
     */
    override fun onProductRemovedFromCart(
        differenceValue: Int,
        currentValue: Int,
        product: ItemAdvantageousPrices?,
        price: Double
    ) {
        val unitPrice = price / 100

        // For example, price 2500 and change 1 give 25.0 for "ADT" and 0.025 otherwise.
        val summedPrice = if (product?.attributes?.baseUnitOfMeasure == "ADT") {
            differenceValue * unitPrice
        } else {
            differenceValue * (unitPrice / 1000)
        }

        val clearedFromCard = firebaseAnalyticsHelper.product(
            id = product?.id ?: "",
            productName = product?.attributes?.name ?: "",
            category = product?.categories.orEmpty().toMutableList(),
            baseUnitOfMeasure = product?.attributes?.baseUnitOfMeasure ?: "",
            qty = "$differenceValue",
            normal = unitPrice,
            brand = product?.attributes?.brandName ?: ""
        )

        firebaseAnalyticsHelper.removeFromCart(
            summedPrice,
            arrayOf(clearedFromCard)
        )

    }

    /**
     * Holds the padded banner list. It stays empty until setBannerList receives a non-empty list,
     * and the page callback and promotion tracking index into it.
     */
    var lastBannerList: List<Banner> = emptyList()

    companion object

}
