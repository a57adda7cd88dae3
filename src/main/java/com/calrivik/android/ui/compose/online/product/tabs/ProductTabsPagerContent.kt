/*
 * Maps each pager page to a product detail section by looking up state.tabs at the page index,
 * then draws that section from fields of the same state object. HTML sections go through
 * WebViewArea, the video through VideoArea, and list sections through CampaignArea,
 * InstallmentArea or the expandable credit item. A section whose data is null draws nothing, and
 * section types not matched here also leave the page empty. The page index must lie within
 * state.tabs, because the list lookup throws when it is out of range.
 */
package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.ui.compose.online.product.ProductDetailSectionType
import com.calrivik.android.ui.compose.online.product.tabs.component.A101ExpandableCreditCartItemHadi
import kotlinx.collections.immutable.toPersistentList

// Builds the pager page that shows the content of the tab at the given index.
fun ProductTabsPagerContent(
    state: OnlineProductTabsViewState
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val current = state.tabs[page]
    when (current) {
        // The features and return-policy pages both render HTML filling the page with 16 dp side
        // padding, and each is skipped when its text is null.
        ProductDetailSectionType.PRODUCT_FEATURES -> {
            val description = state.description
            if (description != null) {
                WebViewArea(
                    htmlValue = description,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                )
            }
        }

        ProductDetailSectionType.RETURN_POLICY -> {
            val returnText = state.returnConditionsText
            if (returnText != null) {
                WebViewArea(
                    htmlValue = returnText,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                )
            }
        }

        // Delivery is the one HTML section that has no null check here, so deliveryText is passed
        // to WebViewArea as it is.
        ProductDetailSectionType.DELIVERY -> {
            WebViewArea(
                htmlValue = state.deliveryText,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
            )
        }

        // Video receives the whole state as well as its URL. Padding on all sides is applied
        // before the fill, so the player sits inside a 16 dp margin.
        ProductDetailSectionType.PRODUCT_VIDEO -> {
            val url = state.videoUrl
            if (url != null) {
                VideoArea(
                    videoUrl = url,
                    viewState = state,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxSize(),
                )
            }
        }

        // Campaigns and installments each render their own list field and draw nothing while that
        // list is null.
        ProductDetailSectionType.CAMPAIGNS -> {
            val infos = state.informations
            if (infos != null) {
                CampaignArea(
                    list = infos,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        ProductDetailSectionType.INSTALLMENT -> {
            val installments = state.installmentInformations
            if (installments != null) {
                InstallmentArea(
                    list = installments,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        // Shopping credit reads getInstallmentList rather than installmentInformations and
        // converts it to a persistent list. It uses an empty description when
        // hadiCreditDescription is null, and the bank image address is fixed.
        ProductDetailSectionType.SHOPPING_CREDIT -> {
            val credits = state.getInstallmentList
            if (credits != null) {
                A101ExpandableCreditCartItemHadi(
                    bankImage = "https://cdn.shop.example/image/shopping-credit-logo_1024x1024.png",
                    modifier = Modifier.fillMaxSize(),
                    description = state.hadiCreditDescription.orEmpty(),
                    installments = credits.toPersistentList(),
                )
            }
        }

        else -> {}
    }
}
