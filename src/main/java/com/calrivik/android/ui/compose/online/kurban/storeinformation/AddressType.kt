/*
 * Names the three address levels, from city down to neighborhood.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

enum class AddressType {
    CITY,
    DISTRICT,
    NEIGHBORHOOD
}
