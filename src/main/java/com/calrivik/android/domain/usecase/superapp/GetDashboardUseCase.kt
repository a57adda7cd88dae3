/*
 * Turns the repository's dashboard responses into dashboard states the UI can use. Each value from
 * rioRepository.getDashboard() becomes exactly one GetDashboardState. A success becomes an
 * ordered, flat list of DashboardItem entries, with at most one entry per component. A fail or
 * error passes on the server's friendly message or the error value. Missing strings are mostly
 * replaced with "" while some styling fields stay nullable, and no state is kept between
 * emissions.
 */
package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.superapp.A101HadiComponent
import com.calrivik.android.data.remote.model.output.superapp.CampaignComponent
import com.calrivik.android.data.remote.model.output.superapp.CorpRecommendationComponent
import com.calrivik.android.data.remote.model.output.superapp.ChannelComponent
import com.calrivik.android.data.remote.model.output.superapp.ExploreTabRecomComponent
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.NearbyStoreComponent
import com.calrivik.android.data.remote.model.output.superapp.PromotionComponent
import com.calrivik.android.data.remote.model.output.superapp.RecommendationComponent
import com.calrivik.android.data.remote.model.output.superapp.SingleTopBannerComponent
import com.calrivik.android.data.remote.model.output.superapp.SubscribeComponent
import com.calrivik.android.data.remote.model.output.superapp.WideRecommendationComponent
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.ui.compose.dashboard.CampaignContainerList
import com.calrivik.android.ui.compose.dashboard.CampaignList
import com.calrivik.android.ui.compose.dashboard.ChannelList
import com.calrivik.android.ui.compose.dashboard.CorpRecommendationList
import com.calrivik.android.ui.compose.dashboard.ExploreTabRecomList
import com.calrivik.android.ui.compose.dashboard.PromotionList
import com.calrivik.android.ui.compose.dashboard.RecommendationList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Holds only the repository, and each invoke call asks it for a new dashboard flow, so one
 * instance can be reused.
 */
class GetDashboardUseCase @Inject constructor(
    private val rioRepository: RioRepository
) {

    /**
     * Because this is an operator, callers write useCase() and get the mapped flow. The mapping
     * runs only while that flow is collected.
     */
    operator fun invoke(): Flow<GetDashboardState> {
        // map emits one state per repository value, in the same order. An exception thrown
        // upstream reaches the collector as is; it is not turned into GetDashboardState.Error.
        return rioRepository.getDashboard().map { value ->
            when (value) {
                is Resource.Success -> {
                    // A null at data, body or items gives null, which becomes an empty Success
                    // below. flatMap joins the per-component lists in server order. For example,
                    // [Channel, A101Hadi, SingleTopBanner with no items] gives [Channel,
                    // A101HadiComponent].
                    val items = value.data?.body?.items?.flatMap { component ->
                        buildList {
                            // This when is a statement, so a component matched by no branch adds
                            // nothing and is dropped without any error.
                            when (component) {
                                is ChannelComponent -> {
                                    // Only the first container is used; unknown channel titles are skipped
                                    val channelList = component.items
                                        ?.firstOrNull()?.items
                                        ?.mapNotNull {
                                            // A null element has a null title, falls to else and
                                            // is removed by mapNotNull. For example, titles
                                            // ["ECOM", null, "KAPIDA", "OTHER"] give [ECOM item,
                                            // SLOT item], in that order.
                                            when (it?.title) {
                                                "ECOM" -> ChannelItem(
                                                    url = it?.imageUrl.orEmpty(),
                                                    channel = Channel.ECOM
                                                )
                                                "KAPIDA" -> ChannelItem(
                                                    url = it?.imageUrl.orEmpty(),
                                                    channel = Channel.SLOT
                                                )
                                                else -> null
                                            }
                                        }

                                    // Even when no channel survives, or the first container or its
                                    // items are null, a Channel entry with an empty list is still
                                    // added.
                                    val channelListItem = ChannelList(channelList ?: emptyList())

                                    // The Channel entry is added in every case, so this component
                                    // always takes one slot in the dashboard.
                                    add(DashboardItem.Channel(channelListItem))
                                }
                                is CampaignComponent -> {
                                    // Each container becomes one CampaignList, so the container
                                    // count is kept. A null container becomes an empty
                                    // CampaignList.
                                    val campaignContainerList = component.items.map {
                                        // A null nested item is not dropped. It becomes a
                                        // CampaignItem whose five strings are all "".
                                        CampaignList(it?.items?.map {
                                            // The arguments are positional and all are Strings, in
                                            // the order imageUrl, redirectUrl, deeplinkUrl, id,
                                            // type. Reordering CampaignItem's parameters would
                                            // swap values without a compile error.
                                            CampaignItem(
                                                it?.imageUrl.orEmpty(),
                                                it?.redirectUrl.orEmpty(),
                                                it?.deeplinkUrl.orEmpty(),
                                                it?.id.orEmpty(),
                                                it?.type.orEmpty()
                                            )
                                        } ?: emptyList())
                                    }
                                    // One Campaign entry holds every container of the component,
                                    // even when the list of containers is empty.
                                    add(DashboardItem.Campaign(CampaignContainerList(campaignContainerList)))
                                }
                                is PromotionComponent -> {
                                    // Every entry, null included, yields a PromotionItem; a null
                                    // entry gets empty url, id and iconUrl. displayName and
                                    // textColor stay nullable for the UI to handle.
                                    val promotionItem = component.items.map {

                                        // Both fields come from the nested items. For example,
                                        // nested [{itemId "7"}, {itemId "9"}] gives itemId "7" and
                                        // isBannersExist true. An empty or null nested list gives
                                        // itemId "" and isBannersExist false.
                                        PromotionItem(
                                            url = it?.imageUrl.orEmpty(),
                                            id = it?.id.orEmpty(),
                                            itemId = it?.items?.firstOrNull()?.itemId.orEmpty(),
                                            displayName = it?.displayName,
                                            textColor = it?.textColor,
                                            isBannersExist = it?.items?.isNotEmpty() == true,
                                            iconUrl = it?.iconUrl ?: ""
                                        )
                                    }
                                    // The whole promotion list goes into one Promotion entry, even
                                    // if it is empty.
                                    add(DashboardItem.Promotion(PromotionList(promotionItem)))
                                }
                                is SingleTopBannerComponent -> {
                                    // Only index zero is read, and an empty list gives null here.
                                    val item = component.items.firstOrNull()
                                    // This item is built even when item is null, but it is added
                                    // only inside the let below.
                                    val bannerItem = SingleTopBannerItem(
                                        redirectUrl = item?.redirectUrl.orEmpty(),
                                        imageUrl = item?.imageUrl.orEmpty(),
                                        deeplinkUrl = item?.deeplinkUrl.orEmpty(),
                                        referenceId = item?.referenceId.orEmpty(),
                                        referenceType = item?.referenceType.orEmpty(),
                                    )
                                    // Only the first banner is used. If the list is empty, this
                                    // component adds nothing. What gets added is the item mapped
                                    // from the component's first banner.
                                    item?.let {
                                        // bannerItem comes from the same first element that let
                                        // checked, so its fields come from a non-null banner.
                                        add(DashboardItem.SingleTopBanner(bannerItem))
                                    }
                                }
                                is NearbyStoreComponent -> {
                                    // Reads the component's own fields, not a nested list, and
                                    // always adds exactly one entry; missing values become "".
                                    add(DashboardItem.NearByStore(NearbyStoreItem(
                                        imageUrl = component.imageUrl.orEmpty(),
                                        displayTitle = component.displayName.orEmpty()
                                    )))
                                }
                                is SubscribeComponent -> {
                                    // Always adds exactly one entry, built from the component's
                                    // own imageUrl and displayName the same way as the nearby
                                    // store case.
                                    add(
                                        DashboardItem.Subscribe(
                                            SubscribeItem(
                                                imageUrl = component.imageUrl.orEmpty(),
                                                displayTitle = component.displayName.orEmpty()
                                            )
                                        )
                                    )
                                }

                                is RecommendationComponent -> {
                                    // One LandingDetailItem per entry, null entries included.
                                    // Strings become "", landingProducts becomes an empty list,
                                    // and the styling and deeplink fields stay nullable.
                                    val recommendationItems = component.items.map {
                                        // The same mapping is repeated in the corporate,
                                        // explore-tab and wide branches, so a field change must be
                                        // made in all four.
                                        LandingDetailItem(
                                            iconUrl = it?.iconUrl.orEmpty(),
                                            imageUrl = it?.imageUrl.orEmpty(),
                                            webImageUrl = it?.webImageUrl.orEmpty(),
                                            landingProducts = it?.landingProducts ?: emptyList(),
                                            displayName = it?.displayName,
                                            text = it?.text,
                                            id = it?.id.orEmpty(),
                                            type = it?.type.orEmpty(),
                                            redirectUrl = it?.redirectUrl.orEmpty(),
                                            isWideImage = it?.isWideImage,
                                            itemsType = it?.itemsType,
                                            textColor = it?.textColor,
                                            bgColor = it?.bgColor,
                                            deeplinkUrl = it?.deeplinkUrl,
                                        )
                                    }
                                    // All the mapped items go into one Recommendation entry.
                                    add(DashboardItem.Recommendation(RecommendationList(recommendationItems)))
                                }

                                is CorpRecommendationComponent -> {
                                    // Same per-entry mapping as the Recommendation branch; null
                                    // entries are kept with empty strings.
                                    val recommendationItems = component.items.map {
                                        // Uses the same field-by-field mapping as the
                                        // Recommendation branch.
                                        LandingDetailItem(
                                            iconUrl = it?.iconUrl.orEmpty(),
                                            imageUrl = it?.imageUrl.orEmpty(),
                                            webImageUrl = it?.webImageUrl.orEmpty(),
                                            landingProducts = it?.landingProducts ?: emptyList(),
                                            displayName = it?.displayName,
                                            text = it?.text,
                                            id = it?.id.orEmpty(),
                                            type = it?.type.orEmpty(),
                                            redirectUrl = it?.redirectUrl.orEmpty(),
                                            isWideImage = it?.isWideImage,
                                            itemsType = it?.itemsType,
                                            textColor = it?.textColor,
                                            bgColor = it?.bgColor,
                                            deeplinkUrl = it?.deeplinkUrl,
                                        )
                                    }
                                    // Only the wrapper differs from the Recommendation branch:
                                    // CorpRecommendationList inside
                                    // DashboardItem.CorpRecommendation.
                                    add(DashboardItem.CorpRecommendation(CorpRecommendationList(recommendationItems)))
                                }
                                is ExploreTabRecomComponent -> {
                                    // Same per-entry mapping as the Recommendation branch, kept in
                                    // item order.
                                    val recommendationItems = component.items.map {
                                        // Uses the same field-by-field mapping as the
                                        // Recommendation branch.
                                        LandingDetailItem(
                                            iconUrl = it?.iconUrl.orEmpty(),
                                            imageUrl = it?.imageUrl.orEmpty(),
                                            webImageUrl = it?.webImageUrl.orEmpty(),
                                            landingProducts = it?.landingProducts ?: emptyList(),
                                            displayName = it?.displayName,
                                            text = it?.text,
                                            id = it?.id.orEmpty(),
                                            type = it?.type.orEmpty(),
                                            redirectUrl = it?.redirectUrl.orEmpty(),
                                            isWideImage = it?.isWideImage,
                                            itemsType = it?.itemsType,
                                            textColor = it?.textColor,
                                            bgColor = it?.bgColor,
                                            deeplinkUrl = it?.deeplinkUrl,
                                        )
                                    }
                                    // Only the wrapper differs: ExploreTabRecomList inside
                                    // DashboardItem.ExploreTabRecom.
                                    add(DashboardItem.ExploreTabRecom(ExploreTabRecomList(recommendationItems)))
                                }

                                is WideRecommendationComponent -> {
                                    // Same per-entry mapping as the Recommendation branch,
                                    // including for null entries.
                                    val wideRecommendationItems = component.items.map {
                                        // Uses the same field-by-field mapping as the
                                        // Recommendation branch.
                                        LandingDetailItem(
                                            iconUrl = it?.iconUrl.orEmpty(),
                                            imageUrl = it?.imageUrl.orEmpty(),
                                            webImageUrl = it?.webImageUrl.orEmpty(),
                                            landingProducts = it?.landingProducts ?: emptyList(),
                                            displayName = it?.displayName,
                                            text = it?.text,
                                            id = it?.id.orEmpty(),
                                            type = it?.type.orEmpty(),
                                            redirectUrl = it?.redirectUrl.orEmpty(),
                                            isWideImage = it?.isWideImage,
                                            itemsType = it?.itemsType,
                                            textColor = it?.textColor,
                                            bgColor = it?.bgColor,
                                            deeplinkUrl = it?.deeplinkUrl,
                                        )
                                    }
                                    // Reuses RecommendationList. Only the DashboardItem variant
                                    // tells this apart from a plain Recommendation.
                                    add(DashboardItem.WideRecommendationComponent(RecommendationList(wideRecommendationItems)))
                                }

                                is A101HadiComponent -> {
                                    // Adds a marker object and reads none of the component's
                                    // fields.
                                    add(DashboardItem.A101HadiComponent)
                                }
                            }
                        }
                    }
                    // A missing body or item list gives Success with no items, which looks the
                    // same as a response with zero components.
                    GetDashboardState.Success(items = items ?: emptyList())
                }

                is Resource.Fail -> GetDashboardState.Fail(
                    title = value.data?.body?.friendlyMessage?.title,
                    message = value.data?.body?.friendlyMessage?.message
                )

                is Resource.Error -> GetDashboardState.Error(value.message)
            }
        }
    }

    /**
     * Three outcomes, matched one to one in invoke with Resource.Success, Resource.Fail and
     * Resource.Error.
     */
    sealed class GetDashboardState {
        /**
         * invoke sets only items; the other fields keep their defaults on that path.
         */
        data class Success(
            val items: List<DashboardItem> = emptyList(),
            val channelList: List<ChannelItem> = emptyList(),
            val campaignList: List<CampaignItem> = emptyList(),
            val promotionList: List<PromotionItem> = emptyList(),
            val subscribeItem: SubscribeItem? = null,
            val nearbyStoreItem: NearbyStoreItem? = null
        ) : GetDashboardState()

        /**
         * Taken from friendlyMessage in the Fail response body; each field is null when the body,
         * the message or the field is missing.
         */
        data class Fail(val title: String?, val message: String?) : GetDashboardState()
        /**
         * invoke fills this with the message value of Resource.Error.
         */
        data class Error(val throwable: Throwable?) : GetDashboardState()
    }
}
