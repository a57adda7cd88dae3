/*
 * Holds landing detail items, empty by default, alongside a GenericAny id and type.
 */
package com.calrivik.android.data.remote.model.output.superapp

class WideRecommendationComponent(
    id: String,
    type: String,
    val items: List<LandingDetailItem> = emptyList()
) : GenericAny(id, type)
