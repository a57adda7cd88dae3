/*
 * Lists the four display states that choose A101SearchBar's icons.
 */
package com.calrivik.android.core.designsystem.component

enum class A101SearchBarState {
    DEFAULT,
    ON_SEARCH,
    FILTER,
    SEARCH_AND_BARCODE
}
