/*
 * One channel entry with optional title, image and redirect link, typed through GenericAny.
 */
package com.calrivik.android.data.remote.model.output.superapp

class ChannelDTO(
    id: String,
    type: String,
    val title: String?,
    val imageUrl: String?,
    val redirectUrl: String?
) : GenericAny(id, type)
