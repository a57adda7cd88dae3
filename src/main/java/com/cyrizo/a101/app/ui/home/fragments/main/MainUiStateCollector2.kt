/*
 * Draws each emitted HomeUIState into the home fragment: campaigns, loading state, survey rate,
 * the product list, deep-link product lookups and the banner slider. One-shot flags in the state,
 * namely the campaign join and the product deep link, are handled and then reported to the view
 * models as consumed, so later emissions do not repeat them. The banner pager is built only once,
 * when slides first arrive and no adapter exists yet. It is padded for endless paging and given a
 * scroll listener and dot indicators.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.orZero
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.home.HomeUIState
import com.cyrizo.a101.app.ui.home.fragments.main.adapter.DynamicSliderPagerAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class MainUiStateCollector2(private val fragment: A101PlusMainFragment) : FlowCollector<HomeUIState> {
    override suspend fun emit(value: HomeUIState) {
        val state = value
        // After the joined campaigns are refreshed, the flag is cleared in homeViewModel;
        // otherwise every later emission would refresh them again.
        if (state.isCampaignsDetailJoinConsumed) {
            fragment.campaignListAdapter.updateJoinedCampaigns()
            fragment.homeViewModel.updateCampaignsDetailJoinConsumed()
        }

        // The loading indicator shows when either the main or the home view model is loading.
        val loading = fragment.mainViewModel.currentState.isLoading || state.isLoading

        fragment.mainViewModel.toggleFragmentLoading(loading)

        fragment.dataBinding.apply {
            isLoading = loading
            rate = state.surveyRate
            if (state.mainCampaignList.isNotEmpty()) {
                fragment.dataBinding.tvCampaignsTitle.visible()
                fragment.campaignListAdapter.setCampaign(
                    state.mainCampaignList,
                    true
                )
                fragment.campaignListAdapter.setClickListener(fragment)
            } else {
                fragment.dataBinding.tvCampaignsTitle.gone()
            }

            // The deep link is consumed right after the lookup starts, so the same product is not
            // fetched again on the next emission.
            if (state.deepLinkForProductDetail != null) {
                fragment.mainViewModel.getProductDetail(state.deepLinkForProductDetail)
                fragment.homeViewModel.deeplinkForProductDetailConsumed()
            }

            mepComponent.updateItems(state.visibleProductList, fragment)
            showProducts = state.visibleProductList.isNotEmpty()
            // The header is adjusted only after loading ends, once the final content is bound.
            if (!loading) {
                fragment.adjustHeader()
            }
        }

        val slides = state.dynamicSlidesResponse

        // Both null checks stop the pager from being rebuilt on later emissions. A null slide list
        // means the slides have not arrived, while an empty list still builds an adapter.
        if (fragment.dynamicSliderAdapter == null && fragment.dataBinding.vpBanners.adapter == null && slides != null) {
            // Pad the slides with the last item in front and the first at the end for endless paging
            val list = if (slides.isNotEmpty()) {
                (slides.toMutableList()).apply {
                    // For slides [A, B, C] the list becomes [C', A, B, C, A']. C' uses the
                    // thumbnail of C's last media when one exists, and C's image URL otherwise.
                    add(
                        0,
                        slides.last()
                            .copy(imageUrl = (slides.last().medias?.lastOrNull()?.thumbnailUrl)
                                ?: slides.last().imageUrl)
                    )
                    add(slides.first().copy())
                }.toList()
            } else {
                slides
            }

            fragment.dynamicSliderAdapter =
                DynamicSliderPagerAdapter(fragment, list, fragment)

            fragment.dataBinding.vpBanners.adapter = fragment.dynamicSliderAdapter
            // Position 1 is the first real slide after the front padding. Jumping there without
            // animation keeps the padding out of view, and the check leaves a pager that has
            // already moved where it is.
            if (fragment.dataBinding.vpBanners.currentItem == 0) {
                fragment.dataBinding.vpBanners.setCurrentItem(1, false)
            }

            val linearLayoutManager = fragment.dataBinding.vpBanners.getChildAt(0)
                ?.let { it as? RecyclerView }
                ?.getLayoutManager() as? LinearLayoutManager
            // This count includes both padding items, so three slides give five, and it is 0 when
            // there is no adapter.
            val sliderItemSize =
                fragment.dataBinding.vpBanners.adapter?.itemCount.orZero()

            (fragment.dataBinding.vpBanners.getChildAt(0) as? RecyclerView)?.addOnScrollListener(
                DotIndicatorScrollListener(
                    linearLayoutManager, sliderItemSize, fragment
                )
            )
            // The real count leaves out the padding, so the dots are hidden when there is at most
            // one slide.
            if ((fragment.dynamicSliderAdapter?.getRealItemCount()).orZero() > 1) {
                fragment.dataBinding.llVpDotIndicator.visible()
            } else {
                fragment.dataBinding.llVpDotIndicator.gone()
            }

            // Dots are created only while the indicator is empty, with at most 15 views however
            // many slides there are.
            if (fragment.dataBinding.llVpDotIndicator.childCount == 0 && (fragment.dynamicSliderAdapter?.getRealItemCount()).orZero() > 1) {
                fragment.dataBinding.llVpDotIndicator.removeAllViews()
                val sliderDots = List(
                    (fragment.dynamicSliderAdapter?.getRealItemCount()).orZero()
                        .coerceAtMost(15)
                ) { ImageView(fragment.requireContext()) }
                fragment.initializeDynamicSliderDotIndicators(sliderDots)
            }
        }
    }
}
