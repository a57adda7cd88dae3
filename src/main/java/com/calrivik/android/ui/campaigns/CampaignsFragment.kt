/*
 * Hosts the campaigns list. List and slider taps become CampaignsEvent values sent to
 * CampaignsViewModel. The screen renders by collecting the view model's state and effect flows
 * while resumed. Each state emission builds a new CampaignsAdapter, and promotionList takes
 * precedence over the state's list when it is set. Effects go through CampaignsEffectCollector.
 * Each resume sets the theme, logs the screen to analytics and shows the bottom navigation of the
 * grandparent fragment. That cast throws unless the grandparent is a RootFragment.
 */
package com.calrivik.android.ui.campaigns

import android.os.Build
import androidx.fragment.app.viewModels
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.data.remote.model.output.Slider
import com.calrivik.android.databinding.FragmentCampaignsBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import com.calrivik.android.ui.root.RootFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CampaignsFragment :
    Hilt_CampaignsFragment<FragmentCampaignsBinding>(FragmentCampaignsBinding::inflate),
    CampaignsAdapter.CampaignsListener,
    SliderPageAdapter.SliderListener {

    val viewModel: CampaignsViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    var promotionList: List<Promotion>? = null

    override fun bindScreen() {
        // From API 30 a listener applies the window insets; older versions fall back to
        // fitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(InsetsMarginListener(5))
        } else {
            binding.root.fitsSystemWindows = true
        }
        with(Util) {
            launchWhenResumed {
                viewModel.state.collect { state ->
                    binding.rvCampaigns.adapter = CampaignsAdapter(
                        promotionList ?: state.list.orEmpty(),
                        this@CampaignsFragment
                    )
                }
            }

            launchWhenResumed {
                viewModel.effect.collect(CampaignsEffectCollector(this@CampaignsFragment))
            }
        }
    }

    override fun onCampaignClicked(promotion: Promotion) {
        viewModel.setEvent(CampaignsEvent.DetailClicked(promotion))
    }

    override fun onResume() {
        super.onResume()
        setTheme()
        // Runs on every resume, so coming back to this screen logs it again.
        firebaseAnalyticsHelper.setScreenEvent(
            "Kampanyalar Genel".addAnalyticAppSuffix(),
            "Kampanyalar".addAnalyticAppSuffix()
        )
        (requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
    }

    override fun onSliderClicked(slider: Slider) {
        viewModel.setEvent(CampaignsEvent.SliderClicked(slider))
    }
}
