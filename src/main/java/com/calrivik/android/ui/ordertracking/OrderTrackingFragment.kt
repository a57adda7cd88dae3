package com.calrivik.android.ui.ordertracking

import android.annotation.SuppressLint
import android.os.Build
import android.view.ViewTreeObserver
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentOrderTrackingBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import com.calrivik.android.ui.base.BaseFragment
import com.calrivik.android.ui.component.LdsMapMapReadyListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderTrackingFragment :
    Hilt_OrderTrackingFragment<FragmentOrderTrackingBinding>(
        FragmentOrderTrackingBinding::inflate,
    ),
    LdsMapMapReadyListener {
    val viewModel: OrderTrackingViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @SuppressLint("SetTextI18n")
    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent(
            "Sipariş Takip".addAnalyticAppSuffix(),
            "Sipariş Takip".addAnalyticAppSuffix(),
        )

        // From API 30 insets are applied as margins by the listener. Older versions fall back to
        // fitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(InsetsMarginListener(27))
        } else {
            binding.root.fitsSystemWindows = true
        }

        binding.toolbar.backCallback = {
            viewModel.setEvent(OrderTrackingEvent.Back)
        }

        binding.btnLiveSupport.setSafeOnClickListener {
            viewModel.setEvent(OrderTrackingEvent.LiveSupportClicked)
        }

        binding.btnAddNote.setSafeOnClickListener {
            viewModel.setEvent(OrderTrackingEvent.AddNoteClicked)
        }

        with(Util) {
            launchWhenResumed {
                viewModel.state.collect(::renderState)
            }

            launchWhenResumed {
                viewModel.effect.collect(::handleEffect)
            }
        }
    }

    private fun renderState(state: OrderTrackingState) {
        // These views are hidden on every render, whatever the state holds.
        binding.textView11.gone()
        binding.textView12.gone()
        binding.btnLiveSupport.gone()
        binding.view19.gone()

        val noteText = state.note
        // A blank note counts as no note, and only then is the add button shown.
        if (noteText.isNullOrBlank()) {
            binding.tvNoteHeader.gone()
            binding.tvNoteDescription.gone()
            binding.btnAddNote.visible()
        } else {
            binding.tvNoteHeader.visible()
            binding.tvNoteDescription.visible()

            binding.tvNoteDescription.text = "Kurye Notu: ${state.note}"
            binding.btnAddNote.gone()
        }

        // Missing courier or address coordinates reach the map as 0.0.
        state.courierLat.let { lat ->
            state.courierLng.let { lng ->
                binding.map.location = (
                    courierLat = lat ?: 0.0,
                    courierLng = lng ?: 0.0,
                    adressLat = state.deliveryAddressLat ?: 0.0,
                    addressLng = state.deliveryAddressLng ?: 0.0,
                )
            }
        }

        // Status groups "0" to "3", including "2.5", use the first background and "4" the second.
        // Any other value, null included, gets the third.
        val isFirstStep = state.statusGroup in setOf("0", "1", "2", "2.5", "3")
        val isSecondStep = state.statusGroup in setOf("4")

        binding.frameLayout.background = if (isFirstStep) {
            AppCompatResources.getDrawable(requireContext(), R.drawable.order_tracking_bg_first_step)
        } else if (isSecondStep) {
            AppCompatResources.getDrawable(requireContext(), R.drawable.order_tracking_bg_second_step)
        } else {
            AppCompatResources.getDrawable(requireContext(), R.drawable.order_tracking_bg_third_step)
        }
    }

    private fun handleEffect(effect: OrderTrackingEffect) {
        when (effect) {
            is OrderTrackingEffect.InitMap -> {
                // The map is centred first, then its margin is fitted to the sheet.
                initMap(effect.lat, effect.lng)
                calculateBottomSheetHeight()
            }

            is OrderTrackingEffect.GoToAddNoteFlow -> {
                val action = OrderTrackingFragmentDirections.actionOrderTrackingFragmentToAddNoteBottomSheet()
                findNavController().navigate(action)
            }
            is OrderTrackingEffect.GoToLiveSupportFlow -> {
                navigateDeeplink("exampleapp://canli_destek".toUri())
            }

            is OrderTrackingEffect.GoToBackFlow -> {
                findNavController().popBackStack()
            }
        }
    }

    fun initMap(lat: Double, lng: Double) {
        binding.map.isDraggable = false
        binding.map.lat = lat
        binding.map.lng = lng
        // Passing this as the listener makes onMapReady fire, which starts the order subscription.
        binding.map.setupMap(childFragmentManager, this)
    }

    // Keeps the map above the bottom sheet once the sheet has been measured
    fun calculateBottomSheetHeight() {
        // measuredHeight is only valid after a layout pass, so the margin is set from a one-shot
        // global layout callback.
        binding.bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Remove the listener to prevent multiple executions
                    binding.bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Get MapView and BottomSheet
                    val map = binding.map
                    val bottomSheet = binding.bottomSheet

                    // Get current layout params
                    val layoutParams = map.layoutParams as ConstraintLayout.LayoutParams
                    // The map's bottom edge sits 32dp below the sheet's top edge, so the two
                    // overlap. For example, a 400px sheet at density 2 gives a margin of 400 - 64
                    // = 336px.
                    layoutParams.bottomMargin = bottomSheet.measuredHeight - 32.dpToPx()
                    map.layoutParams = layoutParams
                }
            },
        )
    }

    /**
     * Live order updates are subscribed to only once the map is ready to show them.
     */
    override fun onMapReady() {
        viewModel.setEvent(OrderTrackingEvent.MapReady)
    }
}
