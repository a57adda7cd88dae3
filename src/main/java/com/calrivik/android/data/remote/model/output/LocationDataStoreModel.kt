/*
 * kotlinx-serializable coordinate record; unlike Location, its hash has no default and must be
 * passed.
 */
package com.calrivik.android.data.remote.model.output

import kotlinx.serialization.Serializable

@Serializable
data class LocationDataStoreModel(
    val lat: Double?,
    val lng: Double?,
    val hash: String?
)
