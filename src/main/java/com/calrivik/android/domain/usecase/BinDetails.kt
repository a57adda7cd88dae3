/*
 * Plain data holder for bin lookup fields, each of which may be null.
 */
package com.calrivik.android.domain.usecase

data class BinDetails(
    val binNumber: String?,
    val cardBrand: String?,
    val cardAssociation: String?,
    val cardType: String?
)
