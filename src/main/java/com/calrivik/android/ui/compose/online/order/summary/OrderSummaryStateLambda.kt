/*
 * Holds reusable lambdas: a no-op event handler, a string navigation-argument setup and
 * OrderSummaryViewState reducers that return modified copies.
 */
package com.calrivik.android.ui.compose.online.order.summary

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import com.calrivik.android.data.util.Session

internal object OrderSummaryStateLambda {
    val ignoreEventAction: (OrderSummaryEvent) -> Unit = {}

    val stringArgumentType: NavArgumentBuilder.() -> Unit = {
        type = NavType.StringType
    }

    val setLoadingOn: OrderSummaryViewState.() -> OrderSummaryViewState = { copy(loading = true) }

    val setLoadingOff: OrderSummaryViewState.() -> OrderSummaryViewState = { copy(loading = false) }

    /**
     * Reads the session flag when the reducer runs, so the copy reflects the session at that
     * moment.
     */
    val setNonMemberUser: OrderSummaryViewState.() -> OrderSummaryViewState = {
        copy(isNonMemberUser = Session.isNonMemberUser())
    }
}
