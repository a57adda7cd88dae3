/*
 * Decodes a single nullable price text from JSON; a JSON null is accepted.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
data class InstallmentValue(
    val priceAfterPromotionsText: String?,
)
