/*
 * Describes one variant dimension by its id, label, VariantType and the options to choose from.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.ui.compose.online.product.VariantType

data class VariantKey(
    val id: String,
    val label: String,
    val type: VariantType,
    val options: List<KeyOption>
)
