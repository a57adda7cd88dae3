/*
 * Lists the three display states of dashboard search.
 */
package com.calrivik.android.ui.compose.dashboard.search

enum class DashboardSearchState {
    DEFAULT,
    RESULT,
    NOT_FOUND,
}
