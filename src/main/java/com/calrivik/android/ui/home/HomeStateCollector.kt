/*
 * Renders each HomeState from the home view model into the home screen's views. Once loading is
 * finished, it shows the scroll view and pushes the channel, delivery time, address, sliders,
 * banners, categories and active orders into the fragment. It then hides the shimmer placeholder,
 * may start one in-app review, and walks productList to update or create persona components inside
 * llRecommentationHolder. Those components stay in the holder across emissions, so later states
 * find and refresh them by id instead of adding duplicates. The four fixed persona sections at the
 * end are refreshed on every emission, loading or not.
 */
package com.calrivik.android.ui.home

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.getDayUIHome
import com.calrivik.android.common.extensions.personaDiscountedProductsComponent
import com.calrivik.android.common.extensions.personaTabbedRecommendationComponent
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentHomeBinding
import com.calrivik.android.ui.component.PersonaDiscountedProductsComponent
import com.calrivik.android.ui.component.PersonaTabbedRecommendationComponent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector passed to state.collect in HomeStateCollectJob; emit is called for each state the flow
 * delivers, in order, on the collecting coroutine.
 */
class HomeStateCollector(
    private val binding: FragmentHomeBinding,
    private val fragment: HomeFragment
) : FlowCollector<HomeState> {
    override suspend fun emit(state: HomeState) {
        // While isLoading is true, everything up to the fixed persona sections is skipped, so the
        // shimmer stays up and earlier content is left as it was.
        if (!state.isLoading) {
            binding.scrollView.visible()
            fragment.setBoxWidth(state.selectedChannel)
            fragment.setDeliveryTime(
                getDayUIHome(state.date),
                state.hour,
                state.selectedChannel,
                state.friendlyMessagesHomeSlot
            )
            fragment.setAddress(
                state.selectedAddress,
                state.isDefault,
                state.address,
                state.addressList,
                bubbleMessage = state.bubbleMessage
            )
            fragment.setSliders(state.sliderList)
            fragment.setBannerList(state.bannerList)
            // An empty category list detaches the adapter, so categories from an earlier state do
            // not stay on screen.
            if (state.categoryList.isNotEmpty())
                fragment.setCategoryList(state.categoryList, state.selectedChannel)
            else
                binding.rvCategoryList.adapter = null
            fragment.setOrders(state.activeOrders)
            binding.shimmerFrameLayout.stopShimmer()
            binding.shimmerFrameLayout.gone()

            // Session.showInAppRate is shared state outside this class; clearing it before
            // inAppReview means the review is requested once per time the flag is set, not on
            // every later emission.
            if (Session.showInAppRate) {
                Session.showInAppRate = false
                fragment.inAppReview()
            }


            // Entries are handled by type, and the entry's index is the wanted insert position for
            // a newly created tabbed component. drawnRecommendations is rebuilt for each entry and
            // holds the ids of components of the matching kind already in the holder.
            state.productList?.forEachIndexed { personaRecommendationIndex, home ->
                val drawnRecommendations = mutableSetOf<String>()
                when (home.type) {
                    "personaDiv" -> {
                        fragment.binding.llRecommentationHolder.apply {
                            // Every child is scanned: each tabbed component's id is recorded, but
                            // only the one whose id equals home.id gets a new list, and only when
                            // that list is non-empty.
                            repeat(childCount) {
                                val view = getChildAt(it)
                                if (view is PersonaTabbedRecommendationComponent) {
                                    drawnRecommendations.add(view.getComponentId())
                                    val recommendationList =
                                        state.personaRecommendations?.get(home.id ?: "")
                                    if (recommendationList != null)
                                        if (recommendationList.isNotEmpty() && view.getComponentId() == home.id) {
                                            view.setRecommenderList(
                                                recommendationList =
                                                state.personaRecommendations?.get(
                                                    home.id ?: ""
                                                ), state.basketMap ?: hashMapOf()
                                            )
                                        }
                                }
                            }
                        }
                        // No tabbed component with this id exists yet, so one is created, but only
                        // when its list is non-null and non-empty. Otherwise nothing is added for
                        // this entry.
                        if (!drawnRecommendations.contains(home.id)) {
                            val recommendationList =
                                state.personaRecommendations?.get(home.id ?: "")
                            if (recommendationList != null) {
                                if (recommendationList.isNotEmpty()) {
                                    // The insert position is clamped to the child count. For
                                    // example, index 3 with 2 children inserts at 2, which is the
                                    // end, while index 1 with 2 children inserts at 1.
                                    fragment.binding.llRecommentationHolder.let {
                                        it.personaTabbedRecommendationComponent(
                                            recommendationList =
                                            state.personaRecommendations?.get(
                                                home.id ?: ""
                                            ), state.basketMap ?: hashMapOf(), home.id,
                                            fragment,
                                            position = if (binding.llRecommentationHolder.childCount > personaRecommendationIndex)
                                                personaRecommendationIndex
                                            else
                                                binding.llRecommentationHolder.childCount
                                        )
                                    }
                                    // The holder is made visible only after a component has been
                                    // added to it.
                                    fragment.binding.llRecommentationHolder.visible()
                                }
                            }
                        }
                    }

                    "kpdLpRecomCartBanner" -> {
                        fragment.binding.llRecommentationHolder.apply {
                            repeat(childCount) {
                                val view = getChildAt(it)
                                // Only the discounted-products component whose id matches this
                                // item gets this item's container list.
                                if (view is PersonaDiscountedProductsComponent) {
                                    // Ids are recorded for every discounted component, whether or
                                    // not it matches this entry.
                                    drawnRecommendations.add(view.getComponentId())
                                    if (view.getComponentId() == home.id)
                                    view.setAdvantageousPrice(
                                        home.items?.find { it.type == "kpdLpRecomCartBannerContainer" }?.items,
                                        state.basketMap ?: hashMapOf()
                                    )
                                }
                            }
                        }
                        // When no discounted component has this id, one is created. Its product
                        // list and name come from the child item of type
                        // kpdLpRecomCartBannerContainer, and both are null when that child is
                        // missing. No position is passed here.
                        if (!drawnRecommendations.contains(home.id)) {
                            fragment.binding.llRecommentationHolder.apply {
                                personaDiscountedProductsComponent(
                                    componentId = home.id,
                                    productList = home.items?.find { it.type == "kpdLpRecomCartBannerContainer" }?.items,
                                    productListName = home.items?.find { it.type == "kpdLpRecomCartBannerContainer" }?.displayName,
                                    basketMap = state.basketMap ?: hashMapOf(),
                                    nativeEvent = {
                                        val item =
                                            home.items?.find { it.type == "kpdLpRecomCartBanner" }
                                        Bundle().apply {
                                            // This runs only when the component calls nativeEvent.
                                            // At that point the kpdLpRecomCartBanner child
                                            // provides the title, the first grandchild's
                                            // description, the url and the item itself, and
                                            // navigation goes to the offer detail destination with
                                            // them.
                                            putString("title", item?.displayName ?: "")
                                            // getOrNull(0) leaves text null when the banner has no
                                            // children, instead of throwing.
                                            putString("text", item?.items?.getOrNull(0)?.description)
                                            putString("url", item?.url)
                                            putSerializable("item", item)
                                            fragment.findNavController().navigate(
                                                R.id.action_global_to_offerDetailFragment,
                                                this
                                            )
                                        }
                                    },
                                    trackAddCart = { addedItems ->
                                        addedItems.forEach {
                                            // Each item is reported with its product id as a
                                            // string, with the sales price defaulting to 0.0 and
                                            // fatefulProductId defaulting to 0.
                                            fragment.firebaseAnalyticsHelper.recommendationProductAddedToCart(
                                                it.productId.toString(),
                                                it.priceList.salesPrice ?: 0.0,
                                                it.fatefulProductId ?: 0
                                            )
                                        }

                                    },
                                    trackRemoveCart = { addedItems ->
                                        addedItems.forEach {
                                            fragment.firebaseAnalyticsHelper.recommendationProductAddedToCart(
                                                it.productId.toString(),
                                                it.priceList.salesPrice ?: 0.0,
                                                it.fatefulProductId ?: 0
                                            )
                                        }
                                    },
                                    fragment = fragment
                                )
                            }
                        }
                    }

                    else -> {}
                }

            }
        }
        // Each fixed section is shown only when its recommendation has at least one product. This
        // code never hides a section, so a section shown earlier keeps its last list when a later
        // state has none. Any shown section also makes clPersonaArea visible.
        state.dontMissHomeRecommendation?.let {
            if (it.products?.isNotEmpty() == true) {
                binding.personaDontMiss.visible()
                binding.clPersonaArea.visible()

                // initAdapter runs only when the view reports no adapter yet, so repeated
                // emissions reuse one adapter and setProductList always finds it set up.
                if (!binding.personaDontMiss.isAdapterInitialized())
                    binding.personaDontMiss.initAdapter(fragment)
                binding.personaDontMiss.setProductList(
                    basketMap = state.basketMap ?: hashMapOf(),
                    state.dontMissHomeRecommendation
                )
            }
        }
        // Same flow as the section above, for the over-ten recommendations.
        state.overThan10HomeRecommendation?.let {
            if (it.products?.isNotEmpty() == true) {
                binding.personaOverThanTen.visible()
                binding.clPersonaArea.visible()
                if (!binding.personaOverThanTen.isAdapterInitialized())
                    binding.personaOverThanTen.initAdapter(fragment)
                binding.personaOverThanTen.setProductList(
                    basketMap = state.basketMap ?: hashMapOf(),
                    state.overThan10HomeRecommendation
                )
            }
        }
        // Same flow again, for the weekly highlights recommendations.
        state.weeklyHighlightsHomeRecommendation?.let {
            if (it.products?.isNotEmpty() == true) {
                binding.personaWeeklyHighlights.visible()
                binding.clPersonaArea.visible()
                if (!binding.personaWeeklyHighlights.isAdapterInitialized())
                    binding.personaWeeklyHighlights.initAdapter(fragment)
                binding.personaWeeklyHighlights.setProductList(
                    basketMap = state.basketMap ?: hashMapOf(),
                    state.weeklyHighlightsHomeRecommendation
                )
            }
        }
        // Same flow again, for the buy-more-pay-less recommendations.
        state.buyMorePayLessHomeRecommendation?.let {
            if (it.products?.isNotEmpty() == true) {
                binding.personaBuyMorePayLess.visible()
                binding.clPersonaArea.visible()
                if (!binding.personaBuyMorePayLess.isAdapterInitialized())
                    binding.personaBuyMorePayLess.initAdapter(fragment)
                binding.personaBuyMorePayLess.setProductList(
                    basketMap = state.basketMap ?: hashMapOf(),
                    state.buyMorePayLessHomeRecommendation
                )
            }
        }
    }
}
