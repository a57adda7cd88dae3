/*
 * Enumerates the two states of the online filter-and-sort flow.
 */
package com.calrivik.android.ui.compose.online.search

enum class OnlineFilterAndSortStates {
    FILTER,
    FILTER_DETAIL,
}
