/*
 * Extends GenericAny, passing id and type through, and adds an optional display name and image
 * URL.
 */
package com.calrivik.android.data.remote.model.output.superapp

class NearbyStoreComponent(
    id: String,
    type: String,
    val displayName: String? = null,
    val imageUrl: String? = null
) : GenericAny(id, type)
