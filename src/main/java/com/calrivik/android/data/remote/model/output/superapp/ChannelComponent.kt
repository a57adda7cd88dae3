/*
 * Top-level channel component: passes id and type to GenericAny and holds nullable container
 * items.
 */
package com.calrivik.android.data.remote.model.output.superapp

class ChannelComponent(
    id: String,
    type: String,
    val items: List<ChannelContainer>?
) : GenericAny(id, type)
