/*
 * Holds the rating screen's UI state, and every field defaults, so an empty instance means nothing
 * loaded or rated.
 */
package com.calrivik.android.ui.orderrate

import com.calrivik.android.ui.base.State

data class OrderRateState(
    val isLoading: Boolean = false,
    val rate: Int? = null,
    val comment: String? = null,
    val formattedAddress: String? = null,
    val createdAt: String? = null,
    val totalStr: String? = null
) : State
