/*
 * A GenericAny component whose LandingDetailItem list defaults to empty when omitted.
 */
package com.calrivik.android.data.remote.model.output.superapp

class CorpRecommendationComponent(
    id: String,
    type: String,
    val items: List<LandingDetailItem> = listOf()
) : GenericAny(id, type)
