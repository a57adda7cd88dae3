/*
 * Holds one profile menu entry: a DashboardMenuItemType, a string-resource title and an icon.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class DashboardProfileMenuItemData(
    val type: DashboardMenuItemType,
    @StringRes val title: Int,
    val icon: Int,
)
