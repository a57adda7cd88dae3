/*
 * Insurance offer display model: price is preformatted text, and isSelected defaults to false.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class UIInsuranceOffer(
    val sku: String,
    val name: String,
    val shortDescription: String,
    val description: String,
    val price: String,
    val insuranceType: Int?,
    val isSelected: Boolean = false
)
