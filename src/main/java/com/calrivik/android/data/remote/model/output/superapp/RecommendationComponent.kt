/*
 * Component that passes id and type to GenericAny and holds landing detail items, with an empty
 * list as the default.
 */
package com.calrivik.android.data.remote.model.output.superapp

class RecommendationComponent(
    id: String,
    type: String,
    val items: List<LandingDetailItem> = listOf()
) : GenericAny(id, type)
