/*
 * A GenericAny subtype that passes id and type to its superclass and adds LandingDetailItem
 * entries, which default to an empty list.
 */
package com.calrivik.android.data.remote.model.output.superapp

class ExploreTabRecomComponent(
    id: String,
    type: String,
    val items: List<LandingDetailItem> = emptyList()
) : GenericAny(id, type)
