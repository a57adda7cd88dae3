/*
 * Builds one fixed LandingItem holding six sample detail items and renders it with
 * LpCampaignBannerWithBgComponent at full width, with a click handler that does nothing. A local
 * helper makes each detail item. Each one has one product with a fixed price, the shared image URL
 * and a black colour string, and only its title changes. The sixth title repeats a word, so one
 * entry is much longer than the other five.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.data.remote.model.output.superapp.Image
import com.calrivik.android.data.remote.model.output.superapp.ItemsDataType
import com.calrivik.android.data.remote.model.output.superapp.LandingAttributes
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.LandingPrice
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

/** Sample content for the campaign banner with background component. */
@Composable
internal fun CampaignBannerPreviewContent() {
  // The same URL fills the first three arguments of every detail item and the product image's URL,
  // so every card shows the same picture.
  val productImageUrl =
      "https://images.example/livephotos/8/26009585DEFAULT/5722e049-3dd5-49a1-b02a-28ef09afa81d_2.jpg"

  // Each call builds a new item holding one sample product.
  fun sampleItem(title: String) =
      LandingDetailItem(
          productImageUrl,
          productImageUrl,
          productImageUrl,
          listOf(
              LandingProduct(
                  "Öne çıkanlar",
                  "26009585",
                  "product",
                  listOf(
                      Image(
                          "5722e049-3dd5-49a1-b02a-28ef09afa81d_2.jpg",
                          true,
                          "product",
                          emptyList(),
                          productImageUrl)),
                  LandingAttributes(null, 0, false, "", null, 0, "", false, 0, 0, null),
                  LandingPrice(3730, "₺37,30", 3730, "₺37,30"),
                  emptyList(),
                  null,
                  null,
                  null,
                  null,
                  null)),
          title,
          null,
          null,
          null,
          null,
          null,
          null,
          "#000000",
          null,
          "")

  // LandingItem is built with positional arguments, so their order must follow its constructor.
  // The asset URL goes in the ninth argument, and the list of six helper-built items goes in the
  // sixth.
  LpCampaignBannerWithBgComponent(
      LandingItem(
          "428427842",
          "LpRecomCartBannerWithImg",
          "651eb5ad37ae0b0008ad6fc9#0005",
          "651eb5ad37ae0b0008ad6fc9",
          ItemsDataType("dynamic"),
          listOf(
              sampleItem("Fırsat Ürünleri"),
              sampleItem("Fırsat Ürünleri"),
              sampleItem("Fırsat Ürünleri"),
              sampleItem("Fırsat Ürünleri"),
              sampleItem("Fırsat Ürünleri"),
              sampleItem("Fırsat ÜrünleriÜrünleriÜrünleriÜrünleri")),
          "Test Message",
          null,
          "https://assets.example/files/655b571282fd7d00085e752c/sevgililergunu-backgroundsevgililerg%C3%BCn%C3%BC.png",
          null),
      Modifier.fillMaxWidth(),
      {})
}
