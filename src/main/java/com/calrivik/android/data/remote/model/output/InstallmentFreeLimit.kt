/*
 * Serializable record holding a nullable Double price and two nullable strings, with label left
 * mutable.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentFreeLimit(
    val price: Double?,
    val priceStr: String?,
    var label: String?
)
