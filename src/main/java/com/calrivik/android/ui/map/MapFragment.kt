/*
 * Runs an address-picking screen that combines a map, a search field with a prediction list, and
 * device location lookup. onCreate builds the location provider with its callbacks and registers
 * its launchers, and bindScreen then wires up insets, map setup, click handlers and search events
 * to the view model, and starts two collectors when resumed. A location fix stops the pulse
 * animation, moves the camera, hands the coordinates on, and clears the provider. The
 * isLocationRequested flag makes sure the pulse starts only once per request. Camera listeners are
 * attached only once onMapReady fires.
 */
package com.calrivik.android.ui.map

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.linearGradient
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resColor
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.AutoCompleteResult
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentMapBinding
import com.calrivik.android.ui.component.LDSLocationProvider
import com.calrivik.android.ui.component.LdsMapMapReadyListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.hideKeyboard

@AndroidEntryPoint
class MapFragment :
    Hilt_MapFragment<FragmentMapBinding>(FragmentMapBinding::inflate),
    LdsMapMapReadyListener,
    PredictionsAdapter.Listener {

    /**
     * Injected by Hilt; reading it before injection throws, as with any lateinit.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel by viewModels<MapViewModel>()
    val args: MapFragmentArgs by navArgs()

    /**
     * Assigned in onCreate; bindScreen calls checkLocation on it, so onCreate must run first.
     */
    lateinit var ldsLocationProvider: LDSLocationProvider
    /**
     * Set true when a status of 0 first starts the pulse, and reset when a fix arrives, so
     * repeated statuses do not restart the animation.
     */
    var isLocationRequested: Boolean = false


    @SuppressLint("ClickableViewAccessibility")
    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Address Search", "")
        // On API 30 and up, the insets include the IME so the padded content stays above the
        // keyboard, and returning the insets unconsumed leaves them visible to children. Older
        // versions instead drop the adjust-resize flag and rely on fitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Pad the root by the system bar and keyboard insets
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val bars = insets.getInsets(WindowInsets.Type.systemBars() or WindowInsets.Type.ime())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        } else {
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }

        // White at the bottom fading to transparent towards the top.
        binding.gradient.linearGradient(
            GradientDrawable.Orientation.BOTTOM_TOP,
            intArrayOf(
                resColor(android.R.color.white),
                resColor(R.color.white_alpha_0)
            )
        )

        binding.map.setupMap(childFragmentManager, this)
        // Asks for the device location only while the view model holds no address, so coming back
        // to the screen keeps an earlier pick instead of jumping to the current position.
        if (viewModel.addressOutput == null)
            ldsLocationProvider.checkLocation()
        binding.toolbar.backCallback = OnBackClicked(this)

        binding.ivUseCurrentLocation.setSafeOnClickListener(OnUseCurrentLocationClicked(this))

        binding.btnUseAddress.setSafeOnClickListener(MapFragmentAction(this, 0))

        binding.etSearch.textCallback = OnSearchQueryChanged(this)

        // Called when search is submitted from the field, as opposed to textCallback, which fires
        // on each change.
        binding.etSearch.searchClicked = {
            // Blank input sends no lookup.
            if (binding.etSearch.getText().isEmpty().not())
                viewModel.setEvent(MapEvent.GetAddressByInput(binding.etSearch.getText()))
        }

        // Both collectors start through launchWhenResumed and so run only while the fragment is
        // resumed.
        Util.launchWhenResumed(this, StateCollectingLambda(this))

        Util.launchWhenResumed(this, EffectCollectingLambda(this))
    }

    fun hideKeyboard() {
        binding.etSearch.loseFocus()
        requireContext().hideKeyboard(requireView())
    }

    fun moveToLocation(latitude: Double, longitude: Double) {
        binding.map.animateCamera(latitude, longitude, 1000)
    }

    /**
     * A new adapter is built on each call; an empty list hides the prediction list instead of
     * showing it empty.
     */
    fun setPredictionData(list: List<AutoCompleteResult>) {
        if (list.isNotEmpty()) {
            binding.rvPredictions.adapter = PredictionsAdapter(list, this)
            binding.rvPredictions.isVisible = true
        } else {
            binding.rvPredictions.isVisible = false
        }
    }

    fun openSettingPopup() {
        firebaseAnalyticsHelper.setEvent("location_consent_error")
        showPopup(
            R.drawable.ic_map,
            getString(R.string.dont_forget_open_location_title),
            getString(R.string.dont_forget_open_location_desc),
            rightButtonText = getString(R.string.go_to_settings),
            rightSideButtonListener = MapFragmentCommand(this, 4),
            leftSideButtonListener = MapFragmentCommand(this, 5)
        )
    }

    fun showCheckSelectedAddressPopup() {
        firebaseAnalyticsHelper.setEvent("location_selection_button")
        showPopup(
            R.drawable.ic_map,
            getString(R.string.check_selected_location_title),
            getString(R.string.check_selected_location_desc),
            rightButtonText = getString(R.string.yes_i_am_sure),
            leftButtonText = getString(R.string.give_up_capital),
            rightSideButtonListener = OnUseAddressClicked(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are positional. The first one receives a location fix, and after it runs
        // the provider is cleared and isLocationRequested is reset so a later request can pulse
        // again.
        ldsLocationProvider = LDSLocationProvider(
            this,
            requireActivity(),
            { latitude, longitude ->
                binding.map.stopPulseAnimation()
                moveToLocation(latitude, longitude)
                OnMapLocationPicked(this).invoke(latitude, longitude)
                ldsLocationProvider.clear()
                isLocationRequested = false
            },
            {},
            {},
            {},
            { statusCode ->
                if (statusCode == 0 && isLocationRequested.not()) {
                    binding.map.startPulseAnimation(null)
                    isLocationRequested = true
                }
            },
            { binding.map.stopPulseAnimation() },
            { openSettingPopup() },
            { binding.map.enableMyLocation() }
        )

        // The update-address popup shows only when a migrated address exists, the screen was not
        // opened from home, the created address has no latitude, and no new address was just
        // created. Coming from home consumes that flag once, without a popup.
        if (Session.migratedAddress.isNull().not()) {
            if (Session.isAddressSelectionFromHome)
                Session.isAddressSelectionFromHome = false
            else {
                if (Session.createdAddress.location?.lat.isNotNull().not() && args.isNewAddressCreated.not())
                    showPopup(
                        R.drawable.ic_error,
                        getString(R.string.need_update_address_title),
                        getString(R.string.need_update_address_desc),
                        rightButtonText = getString(R.string.continue_capital)
                    )
            }
        }

        // Registered in onCreate, before bindScreen may trigger a location check.
        ldsLocationProvider.registerReqPermissionLauncher()
        ldsLocationProvider.registerActivityResultLauncher()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter releases its reference to this fragment as listener, and stopping
        // the pulse keeps the animation from outliving the view.
        binding.rvPredictions.adapter = null
        binding.map.stopPulseAnimation()
    }

    override fun onMapReady() {
        // Camera listeners are attached here because the map is usable only after it reports
        // ready.
        binding.map.setOnCameraIdleListener(MapFragmentCommand(this, 3))

        binding.map.setOnCameraMoveStartedListener(MapFragmentAction(this, 3))
    }

    override fun onPredictionClicked(description: String?) {
        hideKeyboard()
        binding.rvPredictions.isVisible = false
        // A null description sends an empty query, while the field itself receives the null as is.
        viewModel.setEvent(MapEvent.GetAddressByInput(description ?: ""))
        binding.etSearch.setInputText(description)
    }
}
