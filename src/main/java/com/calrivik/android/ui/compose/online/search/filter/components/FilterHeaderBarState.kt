/*
 * Selects the header's leading icon: close for MAIN, back for DETAIL.
 */
package com.calrivik.android.ui.compose.online.search.filter.components

enum class FilterHeaderBarState{
    MAIN, DETAIL
}
