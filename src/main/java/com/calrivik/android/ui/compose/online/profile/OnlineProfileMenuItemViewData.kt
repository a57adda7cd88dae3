/*
 * Holds one profile menu entry: its type, title string resource and icon.
 */
package com.calrivik.android.ui.compose.online.profile

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

@Stable
data class OnlineProfileMenuItemViewData(
    val type: MenuItemType,
    @StringRes val title: Int,
    val icon: Int,
)
