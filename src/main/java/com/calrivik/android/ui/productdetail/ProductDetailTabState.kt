package com.calrivik.android.ui.productdetail

import com.calrivik.android.data.remote.model.output.GetProductInstallments

/**
 * Immutable holder of product detail tab contents; every field defaults to null, so an absent
 * section is simply left null.
 */
data class ProductDetailTabState(
    val desc: String? = null,
    val video: String? = null,
    val installments: List<GetProductInstallments>? = null,
    val returnConditions: String? = null,
)
