/*
 * Holds one home recommendation block with an optional banner image and link, a title and
 * products.
 */
package com.calrivik.android.domain.model

import com.calrivik.android.data.remote.model.output.Product

data class HomeRecommendation(
    val bannerImage: String? = null,
    val bannerUrl: String? = null,
    val title: String? = null,
    val products: List<Product>? = emptyList()
)
