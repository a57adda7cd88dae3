/*
 * Builds an AdjustEvent from a token plus optional parameters and sends it straight away with
 * Adjust.trackEvent. Each overload builds and sends its own event. The token-only overload hands
 * off to the map overload with two empty maps, so the event carries no parameters.
 */
package com.calrivik.android.common.analytics

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

object AdjustHelper {
    /**
     * Track basic event
     */
    fun trackEvent(adjustEventStr: String) {
        trackEvent(adjustEventStr, mapOf(), mapOf())
    }

    /**
     * Track event with one pair param
     */
    fun trackEvent(
        adjustEventStr: String,
        parameter: Pair<String, String>
    ) {
        AdjustEvent(adjustEventStr)
            .apply {
                // The single pair is added only as a callback parameter; nothing is sent as a
                // partner parameter.
                addCallbackParameter(parameter.first, parameter.second)
            }
            .run {
                Adjust.trackEvent(this)
            }
    }

    /**
     * Track event with various callback and partner params
     */
    fun trackEvent(
        adjustEventStr: String,
        partnerParams: Map<String, String?> = mapOf(),
        callbackParams: Map<String, String?> = mapOf()
    ) {
        AdjustEvent(adjustEventStr)
            .apply {
                // Callback parameters are added before partner parameters. Null values are handed
                // to the SDK as they are.
                callbackParams.forEach { entry -> addCallbackParameter(entry.key, entry.value) }
                partnerParams.forEach { entry -> addPartnerParameter(entry.key, entry.value) }
            }.also { Adjust.trackEvent(it) }
    }

    fun trackEvent(
        adjustEventStr: String,
        revenue: Double,
        productIds: List<String>,
        orderId: String? = null,
    ) {
        // Product ids become one JSON array string: listOf("12","34") gives ["12","34"], and an
        // empty list gives [].
        val itemIdsJsonForAdjust = buildJsonArray {
            productIds.forEach { itemId -> add(itemId) }
        }

        AdjustEvent(adjustEventStr)
            .apply {
                addPartnerParameter(AdjustKeys.PRODUCT_ID, itemIdsJsonForAdjust.toString())
                // orderId may be null here; it is passed on as is, while setOrderId below runs
                // only for a non-null id.
                addPartnerParameter(AdjustKeys.ORDER_ID, orderId)
                // The revenue is sent twice: once as text here (12.5 becomes "12.5") and once as
                // the event revenue below.
                addPartnerParameter(AdjustKeys.ORDER_REVENUE, revenue.toString())
                addCallbackParameter(AdjustKeys.PRODUCT_ID, itemIdsJsonForAdjust.toString())
                setRevenue(revenue, AdjustKeys.REVENUE)
                orderId?.let { setOrderId(orderId) }
            }.also { adjustEvent ->
                Adjust.trackEvent(adjustEvent)
            }
    }
}
