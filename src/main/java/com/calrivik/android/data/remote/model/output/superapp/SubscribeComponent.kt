/*
 * Adds an optional displayName and imageUrl to GenericAny, forwarding id and type.
 */
package com.calrivik.android.data.remote.model.output.superapp

class SubscribeComponent (
    id: String,
    type: String,
    val displayName: String? = null,
    val imageUrl: String? = null
): GenericAny(id,type)
