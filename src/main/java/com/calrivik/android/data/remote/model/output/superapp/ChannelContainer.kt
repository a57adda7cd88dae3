/*
 * Groups channel entries under GenericAny's id and type; items defaults to empty.
 */
package com.calrivik.android.data.remote.model.output.superapp

class ChannelContainer(
    id: String,
    type: String,
    val items: List<ChannelDTO> = listOf()
) : GenericAny(id, type)
