package com.calrivik.android.domain.usecase.superapp

import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.dashboard.CampaignContainerList
import com.calrivik.android.ui.compose.dashboard.ChannelList
import com.calrivik.android.ui.compose.dashboard.CorpRecommendationList
import com.calrivik.android.ui.compose.dashboard.ExploreTabRecomList
import com.calrivik.android.ui.compose.dashboard.PromotionList
import com.calrivik.android.ui.compose.dashboard.RecommendationList

/**
 * Sealed, so a when over these cases must cover every one.
 */
sealed interface DashboardItem {

    data class Subscribe(val subscribeToBanner: SubscribeItem?) : DashboardItem
    data class Channel internal constructor(internal val channelList: ChannelList) : DashboardItem
    data class Campaign internal constructor(internal val campaignContainerList: CampaignContainerList) : DashboardItem
    data class NearByStore(val nearbyStores: NearbyStoreItem?) : DashboardItem
    data class Recommendation(val items: RecommendationList?) : DashboardItem
    data class CorpRecommendation(val items: CorpRecommendationList?) : DashboardItem
    data class WideRecommendationComponent(val items: RecommendationList?) : DashboardItem
    data class ExploreTabRecom(val items: ExploreTabRecomList?) : DashboardItem {
        /**
         * Computed once at construction and declared in the body, so it is left out of equals,
         * hashCode, toString and copy. Title and id come from the first entry, whose id also fills
         * type and itemId, and whose type fills entryId; a null list gives empty strings.
         */
        val landingItem = LandingItem(
            brandItems = items?.items ?: listOf(),
            title = items?.items?.firstOrNull()?.displayName ?: "",
            displayName = items?.items?.firstOrNull()?.displayName ?: "",
            id = items?.items?.firstOrNull()?.id ?: "",
            entryId = items?.items?.firstOrNull()?.type ?: "",
            type = items?.items?.firstOrNull()?.id ?: "",
            itemId = items?.items?.firstOrNull()?.id ?: "",
            isSlider = null,
        )
    }
    data class SingleTopBanner(val singleTopBanner: SingleTopBannerItem) : DashboardItem
    data object A101HadiComponent : DashboardItem
    data class Promotion(val promotionList: PromotionList) : DashboardItem
}
