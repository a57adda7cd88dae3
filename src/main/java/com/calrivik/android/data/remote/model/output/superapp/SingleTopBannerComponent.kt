/*
 * Component that hands id and type to GenericAny and adds a list of SingleTopBannerItem.
 */
package com.calrivik.android.data.remote.model.output.superapp

import com.calrivik.android.domain.usecase.superapp.SingleTopBannerItem

class SingleTopBannerComponent(
    id: String,
    type: String,
    val items: List<SingleTopBannerItem>
) : GenericAny(id, type)
