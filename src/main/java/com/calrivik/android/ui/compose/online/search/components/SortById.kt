/*
 * Gives each sort option the string id that list entries and selectedValue are matched on.
 */
package com.calrivik.android.ui.compose.online.search.components

enum class SortById(val id: String) {
    DEFAULT("default"),
    DISCOUNTED_DESCEND("descending"),
    DISCOUNTED_ASCEND("ascending"),
    UPDATE_DATE("update_date"),
    /**
     * Used in hardcodedSortList as a request field name, not as an entry id.
     */
    OPENED_AT("openedAt"),
    DISCOUNT_RATE("discount_rate")

}
