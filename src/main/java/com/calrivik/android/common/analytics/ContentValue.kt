/*
 * Holds one product id and its quantity for event content lists.
 */
package com.calrivik.android.common.analytics

data class ContentValue(val id: String, val quantity: Int)
