/*
 * Turns a deeplink string into a destination page name and a Bundle of navigation arguments. The
 * URI's first path segment is stored as "pageName" in a DeeplinkParam map, along with every query
 * parameter, and that DeeplinkParam is put in the Bundle under "ARG_PARAMS". A when over the
 * stored "pageName" then sets DeeplinkParam.pageName for recognised pages and writes the same name
 * under "deeplinkParams". For some pages it also copies "id" or a fixed transaction_page value
 * into page-specific keys. The returned pair is that page name and the Bundle.
 */
package com.cyrizo.a101.app.domain.usecase

import android.net.Uri
import android.os.Bundle
import com.cyrizo.a101.app.data.model.DeeplinkParam
import javax.inject.Inject

class GetHandleDeeplinkUseCase @Inject constructor() {

    fun invoke(deepLink: String?): Pair<String, Bundle> {
        // A null deepLink leaves uri null, so no parameters are collected, no branch below
        // matches, and the result carries only the bundle with ARG_PARAMS.
        val uri = deepLink?.let { Uri.parse(it) }
        val keyList = uri?.queryParameterNames?.toList()
        var pageName = ""
        val deeplinkPramas = DeeplinkParam("", HashMap())

        // Starts as an empty string rather than null, so the non-null assertion below holds when
        // there is no URI or no path.
        var firstSegment: String? = ""
        val segments = uri?.pathSegments
        if (segments != null) {
            firstSegment = segments.getOrNull(0) ?: ""
        }

        // The first path segment names the target page
        if (uri!=null && firstSegment!!.isNotEmpty() && uri.pathSegments?.getOrNull(0)!=null && firstSegment.length > 0) {
            deeplinkPramas.params?.put("pageName", uri.pathSegments[0])
        }

        // Query parameters are put after the path segment, so a query key named pageName replaces
        // it and decides which branch runs below.
        if (uri !=null && keyList != null && keyList.isNotEmpty()) {
            for (element in keyList) {
                // getQueryParameter returns the first value of a repeated key; a null result is
                // stored as an empty string.
                deeplinkPramas.params?.put(element, uri.getQueryParameter(element) ?: "")
            }
        }

        val bundle = Bundle().apply {
            putParcelable("ARG_PARAMS", deeplinkPramas)
        }

        // Matching is exact and case-sensitive; an unlisted page leaves DeeplinkParam.pageName
        // unchanged and adds no extras.
        when (deeplinkPramas.params?.get("pageName")) {
            "HOMEPAGE" -> {
                deeplinkPramas.pageName = "HOMEPAGE"
                bundle.putString("deeplinkParams","HOMEPAGE" )
            }
            "PRODUCT" -> {
                deeplinkPramas.pageName = "PRODUCT"
                bundle.putString("deeplinkParams","PRODUCT" )
            }
            "PROFILE" -> {
                deeplinkPramas.pageName = "PROFILE"
                bundle.putString("deeplinkParams","PROFILE" )
            }
            "GLAD_PLUS" -> {
                deeplinkPramas.pageName = "GLAD_PLUS"
                bundle.putString("deeplinkParams","GLAD_PLUS" )
            }
            "QRCODE" -> {
                deeplinkPramas.pageName = "QRCODE"
                bundle.putString("deeplinkParams","QRCODE" )
            }
            "SURVEY" -> {
                deeplinkPramas.pageName = "SURVEY"
                bundle.putString("deeplinkParams","SURVEY" )
            }
            "FAQ" -> {
                deeplinkPramas.pageName = "FAQ"
                bundle.putString("deeplinkParams","FAQ" )
                // Tracing the FAQ example above, id "7" is copied to faq_category_id; a missing or
                // blank id adds nothing.
                val id = deeplinkPramas.params?.get("id")
                if (id != null && id.isNotBlank()) {
                    bundle.putString("faq_category_id", id)
                }
            }
            "STORES" -> {
                deeplinkPramas.pageName = "STORES"
                bundle.putString("deeplinkParams","STORES" )
            }
            "SETTINGS" -> {
                deeplinkPramas.pageName = "SETTINGS"
                bundle.putString("deeplinkParams","SETTINGS" )
            }
            "STORY" -> {
                deeplinkPramas.pageName = "STORY"
                bundle.putString("deeplinkParams","STORY" )
                val id = deeplinkPramas.params?.get("id")
                if (id != null && id.isNotBlank()) {
                    bundle.putString("id", id)
                }
            }
            "PRODUCT_DETAIL" -> {
                deeplinkPramas.pageName = "PRODUCT_DETAIL"
                bundle.putString("deeplinkParams","PRODUCT_DETAIL" )
                val productId = deeplinkPramas.params?.get("id")
                if (productId != null && productId.isNotBlank()) {
                    bundle.putString("product_id", productId)
                }
            }
            "CAMPAIGN_DETAIL" -> {
                deeplinkPramas.pageName = "CAMPAIGN_DETAIL"
                bundle.putString("deeplinkParams","CAMPAIGN_DETAIL" )
                val campaignId = deeplinkPramas.params?.get("id")
                // Unlike the other id branches, only a missing id is skipped here; a blank one is
                // still stored.
                if (campaignId != null) {
                    bundle.putString("campaign_id", campaignId)
                }
            }
            "GENERAL_CAMPAIGNS" -> {
                deeplinkPramas.pageName = "GENERAL_CAMPAIGNS"
                bundle.putString("deeplinkParams","GENERAL_CAMPAIGNS" )
            }
            "CUSTOMER_CAMPAIGNS" -> {
                deeplinkPramas.pageName = "CUSTOMER_CAMPAIGNS"
                bundle.putString("deeplinkParams","CUSTOMER_CAMPAIGNS" )
            }
            "ALL_TRANSACTIONS" -> {
                deeplinkPramas.pageName = "ALL_TRANSACTIONS"
                bundle.putString("deeplinkParams","ALL_TRANSACTIONS" )
                // Both transaction branches share the transaction_page key and differ only in its
                // value: 1 here, 0 for ONEMONTH_TRANSACTIONS.
                bundle.putInt("transaction_page", 1)
            }
            "ONEMONTH_TRANSACTIONS" -> {
                deeplinkPramas.pageName = "ONEMONTH_TRANSACTIONS"
                bundle.putString("deeplinkParams","ONEMONTH_TRANSACTIONS" )
                bundle.putInt("transaction_page", 0)
            }
            "OURHISTORY" -> {
                deeplinkPramas.pageName = "OURHISTORY"
                bundle.putString("deeplinkParams","OURHISTORY" )
            }
            "COUPON_DETAIL" -> {
                deeplinkPramas.pageName = "COUPON_DETAIL"
                bundle.putString("deeplinkParams","COUPON_DETAIL" )
                val couponId = deeplinkPramas.params?.get("id")
                if (couponId != null && couponId.isNotBlank()) {
                    bundle.putString("coupon_id", couponId)
                }
            }
            "COMETODAY_DETAIL" -> {
                deeplinkPramas.pageName = "COMETODAY_DETAIL"
                bundle.putString("deeplinkParams","COMETODAY_DETAIL" )
            }
            "COMMUNICATIONS_PREFERENCES" -> {
                deeplinkPramas.pageName = "COMMUNICATIONS_PREFERENCES"
                bundle.putString("deeplinkParams","COMMUNICATIONS_PREFERENCES" )
            }
            "CASCADE_CAMPAIGN_DETAIL" -> {
                deeplinkPramas.pageName = "CASCADE_CAMPAIGN_DETAIL"
                bundle.putString("deeplinkParams","CASCADE_CAMPAIGN_DETAIL" )
            }
            else -> {}
        }

        // The fallback to the empty local pageName is used only when DeeplinkParam.pageName is
        // null.
        return  Pair(deeplinkPramas.pageName ?: pageName,bundle)
    }
}
