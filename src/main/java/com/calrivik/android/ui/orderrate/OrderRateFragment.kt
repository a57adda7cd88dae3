/*
 * Shows the order rating screen, with five tappable stars and a send button that pass user actions
 * to OrderRateViewModel as OrderRateEvent values. bindScreen logs the screen view, applies the
 * system bar insets, wires up the toolbar and button, and starts state and effect collection while
 * the fragment is resumed. setStars rebuilds the star row from a rating, and navigateUp pops the
 * navigation stack.
 */
package com.calrivik.android.ui.orderrate

import android.annotation.SuppressLint
import android.os.Build
import android.view.WindowInsets
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentOrderRateBinding
import com.calrivik.android.ui.component.ButtonType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderRateFragment : Hilt_OrderRateFragment<FragmentOrderRateBinding>(FragmentOrderRateBinding::inflate) {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: OrderRateViewModel by viewModels()

    @SuppressLint("SetTextI18n")
    override fun bindScreen() {
        val screenName = "Sipariş Değerlendirme".addAnalyticAppSuffix()
        firebaseAnalyticsHelper.setScreenEvent("Sipariş Değerlendirme".addAnalyticAppSuffix(), screenName)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and later, the root is padded by the system bar insets so content stays
            // clear of the status and navigation bars; earlier versions use fitsSystemWindows
            // instead.
            binding.root.setOnApplyWindowInsetsListener { view, insets ->
                val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
                view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                insets
            }
        } else {
            binding.root.fitsSystemWindows = true
        }
        binding.toolbar.backCallback = { viewModel.setEvent(OrderRateEvent.Back) }
        binding.btnSend.setSafeOnClickListener { viewModel.setEvent(OrderRateEvent.RateClicked) }
        Util.launchWhenResumed(this) {
            StateCollector(this@OrderRateFragment).run()
        }
        // Back, error, failure and success dialogs are handled in EffectCollector.
        Util.launchWhenResumed(this) {
            EffectCollectionTask(this@OrderRateFragment).run()
        }
    }

    fun navigateUp() {
        handler(100L) { findNavController().navigateUp() }
    }

    fun setStars(rate: Int) {
        // A rating of 0 means no star is chosen, so the send button stays secondary; any rating
        // from 1 shows it as primary.
        binding.btnSend.setType(if (rate == 0) ButtonType.SECONDARY else ButtonType.PRIMARY)
        // Clearing first keeps repeated calls from stacking extra stars. For rate 3, stars 1 to 3
        // get the full icon and stars 4 and 5 get the empty one.
        binding.llStars.removeAllViews()
        // Each star's view id is its rating value (1..5)
        for (star in 1..5) {
            val view = ImageView(requireContext())
            view.id = star
            val params = LinearLayout.LayoutParams(40.dpToPx(), 40.dpToPx())
            params.setMargins(8.dpToPx(), 0, 8.dpToPx(), 0)
            view.layoutParams = params
            view.setImageResource(if (star <= rate) R.drawable.ic_full_star else R.drawable.ic_empty_star)
            binding.llStars.addView(view)
            view.setSafeOnClickListener { viewModel.setEvent(OrderRateEvent.RateChanged(it.id)) }
        }
    }
}
