/*
 * Data for one help and support menu row: its type, a string-resource title and an icon.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import androidx.annotation.StringRes

data class HelpAndSupportMenuItemViewData(
    val type: MenuItemType,
    @StringRes val title: Int,
    val icon: Int,
)
