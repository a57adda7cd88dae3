/*
 * UI model for one persona recommendation block: an optional title and recommender code, its
 * products, and a deep link URL.
 */
package com.calrivik.android.ui.compose.online.landing

import com.calrivik.android.data.remote.model.output.Product

import kotlinx.collections.immutable.ImmutableList

data class LandingPersonaRecommendationModel(
    val title: String?,
    val recommendationProducts: ImmutableList<Product>,
    val recommenderCode: String?,
    val deepLinkUrl: String
)
