/*
 * Holds five composable BoxScope lambdas that each draw nothing, as shared instances callers can
 * pass where a slot must be supplied but stays blank.
 */
package com.calrivik.android.ui.compose.online.search.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty box-scoped slots used by the search result screen.
internal object SearchResultStateLambda {
    val emptyStateTopSlot: @Composable BoxScope.() -> Unit = {}
    val emptyStateBottomSlot: @Composable BoxScope.() -> Unit = {}
    val resultsHeaderSlot: @Composable BoxScope.() -> Unit = {}
    val resultsTitleSlot: @Composable BoxScope.() -> Unit = {}
    val resultsFooterSlot: @Composable BoxScope.() -> Unit = {}
}
