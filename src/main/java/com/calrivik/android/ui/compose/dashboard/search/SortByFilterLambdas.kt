/*
 * Holds two shared composable lambdas with a BoxScope receiver, both with empty bodies.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty slot contents for SortByAndFilter
internal object SortByFilterLambdas {
    val sortFilterLambda1: @Composable BoxScope.() -> Unit = {}
    val sortFilterLambda2: @Composable BoxScope.() -> Unit = {}
}
