/*
 * Provides five distinct no-op callbacks, used as placeholder click and navigation handlers, for
 * example in the filter detail preview.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

internal object EmptyActionLambda {
    val firstAction: () -> Unit = { /* nothing */ }
    val secondAction: () -> Unit = { /* nothing */ }
    val thirdAction: () -> Unit = { /* nothing */ }
    val fourthAction: () -> Unit = { /* nothing */ }
    val fifthAction: () -> Unit = { /* nothing */ }
}
