/*
 * Lists the three kinds of help menu entry that click handling branches on.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

enum class MenuItemType {
    LIVE_SUPPORT,
    FAQ,
    TRANSACTION_GUIDE
}
