/*
 * Shows a tracked order on a fixed map above a bottom sheet and forwards user actions to
 * OrderTrackingViewModel. bindScreen logs the screen and handles window insets. It also wires the
 * back, live-support and add-note handlers and starts the state and effect collecting jobs under
 * Util.launchWhenResumed. initMap registers the fragment as the map's ready listener, so
 * onMapReady sends MapReady to the view model, and only then does the view model subscribe to
 * order updates.
 */
package com.calrivik.android.ui.ordertracking

import android.annotation.SuppressLint
import android.os.Build
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.setSafeOnClickListener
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

        // From Android 11 (R) the insets are handled by InsetsMarginListener, and older versions
        // fall back to fitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(InsetsMarginListener(27))
        } else {
            binding.root.fitsSystemWindows = true
        }

        binding.toolbar.backCallback = BackClickHandler(this)

        binding.btnLiveSupport.setSafeOnClickListener(LiveSupportClickHandler(this))

        binding.btnAddNote.setSafeOnClickListener(AddNoteClickHandler(this))

        Util.launchWhenResumed(this) {
            StateCollectJob(this@OrderTrackingFragment)()
        }

        Util.launchWhenResumed(this) {
            EffectCollectJob(this@OrderTrackingFragment)()
        }
    }

    fun popBack() {
        findNavController().popBackStack()
    }

    /**
     * The map is locked against dragging, and its coordinates are assigned before setupMap is
     * called.
     */
    fun initMap(lat: Double, lng: Double) {
        binding.map.draggable = false
        binding.map.lat = lat
        binding.map.lng = lng
        binding.map.setupMap(childFragmentManager, this)
    }

    // Keeps the map above the bottom sheet once the sheet has been measured
    fun calculateBottomSheetHeight() {
        binding.bottomSheet.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // measuredHeight is only meaningful after a layout pass, so the margin is computed
                // here rather than when calculateBottomSheetHeight is called.
                override fun onGlobalLayout() {
                    // Remove the listener to prevent multiple executions
                    binding.bottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Get MapView and BottomSheet
                    val map = binding.map
                    val bottomSheet = binding.bottomSheet

                    // Get current layout params
                    val layoutParams = map.layoutParams as ConstraintLayout.LayoutParams
                    // The map's bottom margin is the sheet's measured height less 32dp. For
                    // example, a 600px sheet with 32.dpToPx() returning 84 gives a 516px margin.
                    layoutParams.bottomMargin = bottomSheet.measuredHeight - 32.dpToPx()
                    // Assigning the params back requests a new layout, whereas editing the margin
                    // field alone would not be applied.
                    map.layoutParams = layoutParams
                }
            },
        )
    }

    override fun onMapReady() {
        viewModel.setEvent(OrderTrackingEvent.MapReady)
    }
}
