/*
 * Builds Facebook app-event objects for checkout, add-to-cart, product view, purchase and search,
 * in the subtypes FacebookAnalytics routes. Each builder fixes an event name and fills a parameter
 * map with a product content type and the caller's company. All but search also add the TRY
 * currency. Each wraps the map in an AnalyticsEvent, and nothing is sent here.
 */
package com.calrivik.android.common.analytics

import com.calrivik.android.common.extensions.orZero
import com.google.gson.Gson

import java.math.BigDecimal
import java.util.Currency

object FacebookEventParams {
    fun initiatedCheckoutEvent(
        contentItems: List<ContentValue>,
        productValue: Double,
        company: String,
    ): AnalyticsEvent {
        // An empty list yields an empty JSONArray, so fb_content is still present in the map.
        val data = contentItems.toJsonArray()

        val event = "fb_mobile_initiated_checkout"

        val params = mapOf(
            "fb_content" to data,
            "fb_content_type" to "product",
            "fb_currency" to "TRY",
            "value" to productValue,
            "company" to company,
        )
        return AnalyticsEvent.ExecuteParam(event, params)
    }

    fun addToCartEvent(
        productName: String?,
        productValue: Double?,
        company: String,
        contentItems: List<ContentValue>,
    ): AnalyticsEvent {
        val data = contentItems.toJsonArray()

        val event = "fb_mobile_add_to_cart"

        // A null name becomes an empty description, so the fb_description key is present in every
        // add-to-cart map.
        val params = mapOf(
            "fb_content" to data,
            "fb_content_type" to "product",
            "fb_description" to (productName ?: ""),
            "fb_currency" to "TRY",
            "value" to productValue.orZero(),
            "company" to company,
        )

        return AnalyticsEvent.ExecuteParam(event, params)
    }

    fun viewContentEvent(
        productId: String?,
        productName: String?,
        productValue: Double?,
        company: String,
    ): AnalyticsEvent {
        val event = "fb_mobile_content_view"

        // The quantity is fixed at BigDecimal.ONE for every product, while value is a Double, so
        // this map mixes number types.
        val params = mapOf(
            "fb_content_id" to (productId ?: ""),
            "fb_content_type" to "product",
            "fb_description" to (productName ?: ""),
            "fb_currency" to "TRY",
            "value" to productValue.orZero(),
            "quantity" to BigDecimal.ONE, // TODO bu kısmı sorgula
            "company" to company,
        )

        return AnalyticsEvent.ExecuteParam(event, params)
    }

    fun purchaseEvent(
        contentItems: List<ContentValue>,
        productValue: Double?,
        company: String,
    ): AnalyticsEvent {
        val data = contentItems.toJsonArray()

        val event = ""

        val params = mapOf(
            "fb_content" to data,
            "fb_content_type" to "product",
            "fb_currency" to "TRY",
            "value" to productValue.orZero(),
            "company" to company,
        )

        // This is the only builder that returns ExecutePurchaseParam. Its amount is the value
        // converted by BigDecimal(Double), which keeps the exact binary value: 12.5 stays 12.5,
        // while 0.1 gets a long expansion.
        return AnalyticsEvent.ExecutePurchaseParam(
            event,
            BigDecimal(productValue.orZero()),
            Currency.getInstance("TRY"),
            params
        )
    }

    fun searchEvent(
        query: String,
        productListIds: List<String>,
        company: String,
    ): AnalyticsEvent {
        val event = "fb_mobile_search"

        val params = mapOf(
            "fb_content_type" to "product",
            "fb_search_string" to query,
            "fb_content_id" to try {
                // Ids are sent as one JSON array string, for example listOf("a","b") becomes
                // ["a","b"]. If serialization throws, the key stays present with the "" fallback.
                Gson().toJson(productListIds)
            } catch (e: Exception) {
                ""
            },
            "company" to company,
        )

        return AnalyticsEvent.ExecuteParam(event, params)
    }
}
