/*
 * Calls one of 30 composable preview functions, picked by the branch number stored at
 * construction. The Composer given to invoke is passed straight through. The flags each call
 * receives come only from the stored changed value, which is adjusted the same way for every
 * branch. An instance therefore always targets the same preview with the same flags, however many
 * times it is invoked.
 */
package com.calrivik.android.ui.compose.online.faq.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calrivik.android.ui.compose.online.favorites.OnlineEmptyFavoritesPreview
import com.calrivik.android.ui.compose.online.favorites.OnlineEmptyFavoritesStateScreenPreview
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesListPreview
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesNeedSignInPreview
import com.calrivik.android.ui.compose.online.favorites.OnlineFavoritesScreenPreview
import com.calrivik.android.ui.compose.online.helpandsupport.PreviewHelpAndSupportScreen
import com.calrivik.android.ui.compose.online.helpandsupport.livesupport.PreviewHelpAndSupportScreen as PreviewLiveSupportScreen
import com.calrivik.android.ui.compose.online.helpandsupport.transguide.TransactionGuideScreenPreview
import com.calrivik.android.ui.compose.online.home.OnlineHomeScreenPreview
import com.calrivik.android.ui.compose.online.kurban.KurbanInformationScreenPreview
import com.calrivik.android.ui.compose.online.kurban.landing.KurbanLandingPageFaqPreview
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreAddressPickerPreview
import com.calrivik.android.ui.compose.online.kurban.storeinformation.PreviewKurbanClickableField
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanStoreInformationPreview
import com.calrivik.android.ui.compose.online.kurban.storeinformation.StoreAddressInfoPreview
import com.calrivik.android.ui.compose.online.landing.OnlineLandingScreenPreview
import com.calrivik.android.ui.compose.online.landing.components.DoubleBannerPreview
import com.calrivik.android.ui.compose.online.landing.components.LPStoryBannerItemPreview
import com.calrivik.android.ui.compose.online.landing.components.LPStoryBannerPreview
import com.calrivik.android.ui.compose.online.landing.components.LPExploreTabRecomItemPreview
import com.calrivik.android.ui.compose.online.landing.components.LPExploreTabRecomPreview
import com.calrivik.android.ui.compose.online.landing.components.LPLongMultiBannerItemPreview
import com.calrivik.android.ui.compose.online.landing.components.LPLongMultiBannerPreview
import com.calrivik.android.ui.compose.online.landing.components.LPRecomCartBannerItemPreview
import com.calrivik.android.ui.compose.online.landing.components.LPRecomCartBannerPreview
import com.calrivik.android.ui.compose.online.landing.components.LPRecomCartSliderItemPreview
import com.calrivik.android.ui.compose.online.landing.components.LPRecomCartSliderPreview
import com.calrivik.android.ui.compose.online.landing.components.LPRecommendationComponentItemPreview
import com.calrivik.android.ui.compose.online.landing.components.LPRecommendationComponentPreview

// Restarts a preview with the stored changed flags; the incoming flags are ignored
class SettingsFaqPreviewLambda(val changed: Int, val branch: Int) : Function2<Composer, Int, Unit> {
  /**
   * Returns Unit; the only work is the single preview call selected below.
   */
  override fun invoke(
  `$composer`: Composer, force: Int) {
    // branch is fixed when the instance is made, so repeated calls always reach the same preview.
    when (branch) {
      // changed or 1 sets bit 0 of the stored flags before updateChangedFlags: stored 0 gives 1,
      // stored 6 gives 7, and stored 5 stays 5 because the bit is already set. Every branch passes
      // this same expression.
      0 -> PreviewSettingsFaqTitleItem(`$composer`, updateChangedFlags(changed or 1))
      1 -> OnlineFavoritesListPreview(`$composer`, updateChangedFlags(changed or 1))
      2 -> OnlineEmptyFavoritesPreview(`$composer`, updateChangedFlags(changed or 1))
      3 -> OnlineEmptyFavoritesStateScreenPreview(`$composer`, updateChangedFlags(changed or 1))
      4 -> OnlineFavoritesNeedSignInPreview(`$composer`, updateChangedFlags(changed or 1))
      5 -> OnlineFavoritesScreenPreview(`$composer`, updateChangedFlags(changed or 1))
      // This PreviewHelpAndSupportScreen comes from the helpandsupport package.
      6 -> PreviewHelpAndSupportScreen(`$composer`, updateChangedFlags(changed or 1))
      // This calls the PreviewHelpAndSupportScreen from the livesupport package, imported under
      // the alias PreviewLiveSupportScreen so that it does not clash with branch 6.
      7 -> PreviewLiveSupportScreen(`$composer`, updateChangedFlags(changed or 1))
      8 -> TransactionGuideScreenPreview(`$composer`, updateChangedFlags(changed or 1))
      9 -> OnlineHomeScreenPreview(`$composer`, updateChangedFlags(changed or 1))
      10 -> KurbanInformationScreenPreview(`$composer`, updateChangedFlags(changed or 1))
      11 -> KurbanLandingPageFaqPreview(`$composer`, updateChangedFlags(changed or 1))
      12 -> KurbanStoreAddressPickerPreview(`$composer`, updateChangedFlags(changed or 1))
      13 -> PreviewKurbanClickableField(`$composer`, updateChangedFlags(changed or 1))
      14 -> KurbanStoreInformationPreview(`$composer`, updateChangedFlags(changed or 1))
      15 -> StoreAddressInfoPreview(`$composer`, updateChangedFlags(changed or 1))
      16 -> OnlineLandingScreenPreview(`$composer`, updateChangedFlags(changed or 1))
      17 -> DoubleBannerPreview(`$composer`, updateChangedFlags(changed or 1))
      18 -> LPStoryBannerItemPreview(`$composer`, updateChangedFlags(changed or 1))
      19 -> LPStoryBannerPreview(`$composer`, updateChangedFlags(changed or 1))
      20 -> LPExploreTabRecomItemPreview(`$composer`, updateChangedFlags(changed or 1))
      21 -> LPExploreTabRecomPreview(`$composer`, updateChangedFlags(changed or 1))
      22 -> LPLongMultiBannerItemPreview(`$composer`, updateChangedFlags(changed or 1))
      23 -> LPLongMultiBannerPreview(`$composer`, updateChangedFlags(changed or 1))
      24 -> LPRecomCartBannerItemPreview(`$composer`, updateChangedFlags(changed or 1))
      25 -> LPRecomCartBannerPreview(`$composer`, updateChangedFlags(changed or 1))
      26 -> LPRecomCartSliderItemPreview(`$composer`, updateChangedFlags(changed or 1))
      27 -> LPRecomCartSliderPreview(`$composer`, updateChangedFlags(changed or 1))
      // Branch 28 calls the item preview; every other number, including any below 0 or above 28,
      // falls to LPRecommendationComponentPreview in the else branch.
      28 -> LPRecommendationComponentItemPreview(`$composer`, updateChangedFlags(changed or 1))
      else -> LPRecommendationComponentPreview(`$composer`, updateChangedFlags(changed or 1))
    }
  }
}
