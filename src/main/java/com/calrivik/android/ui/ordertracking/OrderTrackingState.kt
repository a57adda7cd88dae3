/*
 * Holds the immutable screen state. Every field has a default, so the initial state is loading
 * with no status, coordinates or note.
 */
package com.calrivik.android.ui.ordertracking

import com.calrivik.android.ui.base.State

data class OrderTrackingState(
    val isLoading: Boolean = true,
    val statusGroup: String? = null,
    val courierLat: Double? = null,
    val courierLng: Double? = null,
    val deliveryAddressLat: Double? = null,
    val deliveryAddressLng: Double? = null,
    val note: String? = null,
) : State
