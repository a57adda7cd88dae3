/*
 * Holds nullable link, image and reference fields describing one top banner.
 */
package com.calrivik.android.domain.usecase.superapp

data class SingleTopBannerItem(
    val redirectUrl: String?,
    val imageUrl: String?,
    val deeplinkUrl: String?,
    val referenceId: String?,
    val referenceType: String?
)
