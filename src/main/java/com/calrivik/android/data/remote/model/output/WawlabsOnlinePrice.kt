/*
 * Holds discounted and normal prices as integers beside ready-to-show text forms.
 */
package com.calrivik.android.data.remote.model.output

data class WawlabsOnlinePrice(
    val discounted: Int,
    val discountedText: String,
    val normal: Int,
    val normalText: String,
    val discountRateText: String
)
