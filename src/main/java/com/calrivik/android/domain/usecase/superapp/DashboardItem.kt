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
    data class Channel(val channelList: ChannelList) : DashboardItem
    data class Campaign(val campaignContainerList: CampaignContainerList) : DashboardItem
    data class NearByStore(val nearbyStores: NearbyStoreItem?) : DashboardItem
    data class Recommendation(val items: RecommendationList?) : DashboardItem
    data class CorpRecommendation(val items: CorpRecommendationList?) : DashboardItem
    data class WideRecommendationComponent(val items: RecommendationList?) : DashboardItem
    data class ExploreTabRecom(val items: ExploreTabRecomList?) : DashboardItem {
        /**
         * Computed once at construction and declared in the body, so it is left out of equals,
         * hashCode, toString and copy. Title, id and activityType come from the first entry, whose
         * id also fills type and value; a null list gives empty strings.
         */
        val landingItem = LandingItem(
            searchTag = items?.items ?: listOf(),
            title = items?.items?.get(0)?.displayName ?: "",
            id = items?.items?.get(0)?.id ?: "",
            activityType = items?.items?.get(0)?.type ?: "",
            type = items?.items?.get(0)?.id ?: "",
            value = items?.items?.get(0)?.id ?: "",
        )
    }
    data class SingleTopBanner(val singleTopBanner: SingleTopBannerItem) : DashboardItem
    data object A101HadiComponent : DashboardItem
    data class Promotion(val promotionList: PromotionList) : DashboardItem
}
