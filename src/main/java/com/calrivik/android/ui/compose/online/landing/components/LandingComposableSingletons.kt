/*
 * Holds one shared instance of each empty callback and each sample-data composable used by the
 * landing components. Object properties are created once, on first access, so every reader gets
 * the same lambda object afterwards. The composable lambdas call a landing component with sample
 * entries, empty lists and no-op callbacks, and some reuse the label lambdas declared above as
 * header arguments.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Landing bileşenlerinde kullanılan, durum tutmayan sabit lambda'lar.
 */
internal object LandingComposableSingletons {

    // ===== (String, String?) -> Unit boş lambda'lar =====
    val exploreTabLabelLambda: (String, String?) -> Unit = { _, _ -> }
    /**
     * Like the other label lambdas, this ignores both the text and the nullable second argument,
     * and recomCartBannerLambda passes it as its first argument.
     */
    val recomCartLabelLambda: (String, String?) -> Unit = { _, _ -> }

    val recommendationLabelLambda: (String, String?) -> Unit = { _, _ -> }
    val recommendationLabel2Lambda: (String, String?) -> Unit = { _, _ -> }
    val wideRecomLabelLambda: (String, String?) -> Unit = { _, _ -> }
    val wideRecomLabel2Lambda: (String, String?) -> Unit = { _, _ -> }

    /**
     * Passed as the second argument of tabbedRecomSliderLambda, after the three-argument no-op
     * lambda.
     */
    val tabbedSliderTitleLambda: (String, String?) -> Unit = { _, _ -> }

    // ===== (String, String) -> Unit boş lambda =====
    val stringPairLambda: (String, String) -> Unit = { _, _ -> }

    // ===== (String, Boolean) -> Unit boş lambda =====
    val boolLambda: (String, Boolean) -> Unit = { _, _ -> }

    // ===== Örnek verilerle çizilen Composable lambda'lar =====
    val exploreTabRecomLambda: @Composable () -> Unit = {
        LPExploreTabRecom(
            exploreTabLabelLambda,
            {},
            {},
            persistentListOf(),
            sampleExploreTabRecomItem
        )
    }

    /**
     * The item-level lambdas each pass three no-op callbacks, a false flag and one sample product
     * or entry, so only the item is drawn and not a list.
     */
    val exploreTabItemLambda: @Composable () -> Unit = {
        LPExploreTabRecomItem(
            {},
            {},
            {},
            false,
            sampleExploreTabRecomProduct
        )
    }

    /**
     * List(4) builds a four-element list whose every element is the same
     * sampleRecomCartBannerListEntry instance, which toImmutableList then turns into an
     * ImmutableList.
     */
    val recomCartBannerLambda: @Composable () -> Unit = {
        LPRecomCartBanner(
            recomCartLabelLambda,
            {},
            {},
            persistentListOf(),
            List(4) { sampleRecomCartBannerListEntry }.toImmutableList()
        )
    }

    val recomCartItemLambda: @Composable () -> Unit = {
        LPRecomCartBannerItem(
            sampleRecomCartBannerEntry,
            {},
            {},
            {},
            false
        )
    }

    /**
     * Takes two separate label lambdas, one for each of its first two parameters.
     */
    val recommendationComponentLambda: @Composable () -> Unit = {
        LPRecommendationComponent(
            recommendationLabelLambda,
            recommendationLabel2Lambda,
            {},
            {},
            persistentListOf(),
            List(4) { sampleRecommendationListEntry }.toImmutableList()
        )
    }

    val recommendationItemLambda: @Composable () -> Unit = {
        LPRecommendationComponentItem(
            sampleRecommendationEntry,
            {},
            {},
            {},
            false
        )
    }

    /**
     * For its string list, this passes emptyList converted with toImmutableList instead of
     * persistentListOf, and its sample list has three repeats rather than four.
     */
    val wideRecomLambda: @Composable () -> Unit = {
        LpWideRecommendationComponent(
            wideRecomLabelLambda,
            wideRecomLabel2Lambda,
            {},
            emptyList<String>().toImmutableList(),
            List(3) { sampleWideRecommendationListEntry }.toImmutableList()
        )
    }

    /**
     * Modifier is left out, so its default value applies, and title is then given by name.
     */
    val tabbedRecomSliderLambda: @Composable () -> Unit = {
        LPTabbedRecomSlider(
            { _, _, _ -> },
            tabbedSliderTitleLambda,
            {},
            persistentListOf(),
            sampleTabbedRecomSliderItem,
            title = "Sepetinize Özel Ürünler"
        )
    }

    val tabbedSliderItemLambda: @Composable () -> Unit = {
        LPTabbedRecomSliderItem(
            {},
            {},
            {},
            false,
            sampleTabbedRecomSliderProduct
        )
    }

    /**
     * Passes an empty string and a no-op callback, with no sample entry.
     */
    val brandSliderItemLambda: @Composable () -> Unit = {
        LPBrandSliderItem(
            "",
            {}
        )
    }

    val storyBannerLambda: @Composable () -> Unit = {
        LPStoryBannerItem(
            sampleStoryBannerEntry,
            {}
        )
    }

    val longMultiBannerLambda: @Composable () -> Unit = {
        LPLongMultiBannerItem(
            sampleLongMultiBannerEntry,
            {}
        )
    }

    val subtitleCategoryBannerLambda: @Composable () -> Unit = {
        LPSubtitleCategoryBannerItem(
            sampleSubtitleCategoryBannerEntry,
            {}
        )
    }

    /**
     * If sampleUcuzundaUcuzuDetail.iconUrl is null, the elvis operator passes an empty string, so
     * this argument is never null. discountText is given by name.
     */
    val ucuzundaCartLambda: @Composable () -> Unit = {
        LPUcuzundaUcuzuCartRecomItem(
            {},
            sampleUcuzundaUcuzuDetail.iconUrl ?: "",
            sampleUcuzundaUcuzuProduct,
            "9-31 Haziran tarihleri Arasında Geçerlidr. En Az 400 Adetle Sınırlıdır.",
            discountText = "%20 İndirim"
        )
    }

    // ===== Boş Composable slot lambda'ları =====
    val tabbedSliderPlaceholderLambda: @Composable () -> Unit = {}
    /**
     * These placeholders draw nothing and serve as empty composable slot arguments.
     */
    val exploreTabPlaceholderLambda: @Composable () -> Unit = {}
    val headerPlaceholderLambda: @Composable () -> Unit = {}
    val brandedBannerPlaceholderLambda: @Composable () -> Unit = {}
}
