/*
 * Chooses one preview composable by an integer key and renders it in place. Keys 0 to 28 each map
 * to their own preview. Any other key, including negative ones, renders
 * LpWideRecommendationComponentPreview, so thirty previews are reachable in total.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable

@Composable
internal fun LandingPreviewDispatcher(switchingKey: Int) {
    // Each branch is a separate call site. When switchingKey changes across recompositions, the
    // old preview and any state it remembered leave the composition, and the new one starts fresh.
    when (switchingKey) {
        0 -> {
            LPStoryBannerItemPreview()
        }
        1 -> {
            LPStoryBannerPreview()
        }
        2 -> {
            LPSubtitleCategoryBannerItemPreview()
        }
        3 -> {
            LPSubtitleCategoryBannerPreview()
        }
        4 -> {
            LPTabbedRecomSliderItemPreview()
        }
        5 -> {
            LPTabbedRecomSliderPreview()
        }
        6 -> {
            LPUcuzundaUcuzuCartRecomItemPreview()
        }
        7 -> {
            LPVerticalMultiBannerFitScreenPreview()
        }
        8 -> {
            LPVerticalMultiBannerItemFitScreenPreview()
        }
        9 -> {
            LPVerticalMultiBannerItemPreview()
        }
        10 -> {
            LPVerticalMultiBannerPreview()
        }
        11 -> {
            LpBrandedRecomBannerPreview()
        }
        12 -> {
            LpCampaignBannerWithBgComponentPreview()
        }
        13 -> {
            LpCampaignIconContainerPreview()
        }
        14 -> {
            CustomSliderTabPreview()
        }
        15 -> {
            LpHeaderContainerPreview()
        }
        16 -> {
            LpHeaderShopBannerPreview()
        }
        17 -> {
            LpHomePageEightBannerComponentPreview()
        }
        18 -> {
            RecommendedComponentPreview()
        }
        19 -> {
            SingleTopBannerPreview()
        }
        20 -> {
            LpSixBoxRecomComponentPreview()
        }
        21 -> {
            LpSteppedProductsPreview()
        }
        22 -> {
            LpStepperItemDetailPreview()
        }
        23 -> {
            LpStepperItemPreview()
        }
        24 -> {
            LpStepperItemSelectedPreview()
        }
        25 -> {
            LpStepperPreview()
        }
        26 -> {
            TripleBannerPreview()
        }
        27 -> {
            TripleOldBannerPreview()
        }
        28 -> {
            VerticalCampaignBannerPreview()
        }
        else -> {
            LpWideRecommendationComponentPreview()
        }
    }
}
