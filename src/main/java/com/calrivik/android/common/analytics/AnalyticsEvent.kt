/*
 * Defines the event shapes an analytics consumer receives. Every event carries an action name. The
 * subclasses add a payload map, a Double value with a payload, or a purchase amount with its
 * currency.
 */
package com.calrivik.android.common.analytics

import java.math.BigDecimal
import java.util.Currency

sealed class AnalyticsEvent {

    abstract val action: String

    data class Execute(

        override val action: String,

        ) : AnalyticsEvent()

    /**
     * The purchase amount is a BigDecimal paired with an explicit Currency.
     */
    data class ExecutePurchaseParam(

        override val action: String,

        val amount: BigDecimal,

        val currency: Currency,

        val payload: Map<String, Any?>,

        ) : AnalyticsEvent()

    data class ExecuteParam(

        override val action: String,

        val payload: Map<String, Any?>,

        ) : AnalyticsEvent()

    data class ExecuteValueParam(

        override val action: String,

        val value: Double,

        val payload: Map<String, Any?>,

        ) : AnalyticsEvent()
}
