/*
 * Holds three sort field strings; two of them equal SortById ids.
 */
package com.calrivik.android.ui.compose.online.search.components

enum class SortDeepLinkId(val id: String) {
    PRICE("price"),
    OPENED_AT("openedAt"),
    DISCOUNT_RATE("discount_rate")
}
