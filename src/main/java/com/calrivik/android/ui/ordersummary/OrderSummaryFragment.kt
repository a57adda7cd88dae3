/*
 * Sets up the order summary screen by fitting its layout to system insets according to API level.
 * It also routes the Home and My Orders buttons to handlers and starts effect and state collection
 * through Util.launchWhenResumed. An empty callback consumes back presses.
 */
package com.calrivik.android.ui.ordersummary

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentOrderSummaryBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderSummaryFragment : Hilt_OrderSummaryFragment<FragmentOrderSummaryBinding>(
    OrderSummaryBindingInflater
) {

    val viewModel: OrderSummaryViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @JvmField var resumed = false

    override fun bindScreen() {
        // On API 30 and above an insets listener adjusts margins; older versions drop the
        // adjust-resize flag and let the root fit system windows instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(
                InsetsMarginListener(26)
            )
        } else {
            removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }

        binding.btnHome.setSafeOnClickListener(HomeClickHandler(this))
        binding.btnMyOrders.setSafeOnClickListener(MyOrdersClickHandler(this))

        Util.launchWhenResumed(this) { CollectEffectsJob(this@OrderSummaryFragment).collectEffects() }
        Util.launchWhenResumed(this) { CollectStateJob(this@OrderSummaryFragment).collectState() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is the lifecycle owner, so the callback follows its lifecycle; its empty
        // body makes back presses do nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // Intercepts back presses on this screen
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause.
        resumed = false
    }
}
