package com.calrivik.android.data.remote.model.output

/**
 * Single item to update.
 *
 * Specifies the SKU, desired quantity, and optional related SKU.
 */
data class SetItemsInputItem(
    /** Product SKU. */
    val sku: String,
    /** Target quantity. */
    val qty: Int,
    /** Optional related SKU. */
    val relatedSku: String? = null
)
