/*
 * Models one home-page section read from JSON with Gson: colours, display name, image, nested
 * ItemFirst entries, a type string and an optional background image. ComponentType lists the type
 * strings that each known component kind arrives as.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.google.gson.annotations.SerializedName

/**
 * Only backgroundImageUrl has a default. The type field keeps the raw string rather than a
 * ComponentType.
 */
data class ItemGetHomePage(
    val bgColor: String,
    val displayName: String,
    val imageUrl: String,
    val items: List<ItemFirst>,
    val textColor: String,
    val type: String,
    @SerializedName("bgImageUrl") val backgroundImageUrl: String? = null,
){
    /**
     * Each constant keeps its wire string in type. The strings are case-sensitive as written:
     * LpRecomCartBannerWithImg and LPRecomCartSlider begin with capitals.
     */
    enum class ComponentType(val type: String){
        TOP_CATEGORY("topCategoryComponent"),
        COLORED_TEXT("coloredTextComponent"),
        STORY("storyComponent"),
        HP_BRAND("hpBrandComponent"),
        GROUP_SLIDER("groupSliderComponent"),
        HP_PROMOTION("hpPromotionComponent"),
        RECOMMENDATION("recommendationComponent"),
        GROUP_BANNER("groupBannerComponent"),
        HP_COLLECTION("hpCollectionComponent"),
        WIDE_RECOMMENDATION("wideRecommendationComponent"),
        PERSONA_DIV("personaDiv"),
        LP_BRANDED_RECOM_BANNER("lpBrandedRecomBanner"),
        LP_HEADER_BRAND_CONTAINER("lpHeaderBrandContainer"),
        LP_HEADER_TABBED_SHOP_CONTAINER("lpHeaderTabbedShopContainer"),
        LP_HEADER_SHOP_BANNER("lpHeaderShopBanner"),
        LP_SINGLE_SOFT_BANNER("singleSoftBanner"),
        LP_SINGLE_TOP_BANNER("lpSingleTopBanner"),
        LP_DOUBLE_BANNER("doubleBanner"),
        LP_TRIPLE_BANNER("lpTripleBanner"),
        LP_TRIPLE_BANNER_OLD("lpTripleBannerOld"),
        LP_VERTICAL_CAMPAIGN_BANNER("lpVerticalCampaignBanner"),
        LP_CAMPAIGN_ICON("lpcCampaignIcon"),
        LP_CAMPAIGN_BANNER_WITH_BG("lpCampaignBannerWithBg"),
        LP_HOME_PAGE_EIGHT_BANNER("lpHomepageEightBanner"),
        LP_SIX_BOX_RECOM_CATEGORY("lpSixBoxRecomCategory"),
        LP_RECOM_CART_BANNER_WITH_IMG("LpRecomCartBannerWithImg"),
        LP_SUBTITLE_CATEGORY_BANNER("lpSubtitleCategoryBanner"),
        LP_STORY_BANNER("lpStoryBanner"),
        LP_VERTICAL_MULTI_BANNER("verticalMultiBanner"),
        LP_RECOM_CART_BANNER("lpRecomCartBanner"),
        LP_BRAND_SLIDER("lpBrandSlider"),
        LP_LONG_MULTI_BANNER("longMultiBanner"),
        /**
         * This shares recommendationComponent with RECOMMENDATION, so a type string alone cannot
         * tell them apart. The next constant shares its string with WIDE_RECOMMENDATION in the
         * same way.
         */
        LP_RECOMMENDATION_COMPONENT("recommendationComponent"),
        LP_WIDE_RECOMMENDATION_COMPONENT("wideRecommendationComponent"),
        LP_TABBED_RECOM_SLIDER("lpTabbedRecomSlider"),
        LP_EXPLORE_TAB_RECOM("lpExploreTabRecom"),
        LP_RECOM_CART_SLIDER("LPRecomCartSlider"),
        LP_UCUZUNDA_UCUZU_CART_RECOM("lpUcuzundaUcuzuCartRecom"),
        LP_STEPPER_CONTAINER("stepperContainer"),
        LP_FULL_WIDTH_IMAGE("fullWidthImage")
    }
}
