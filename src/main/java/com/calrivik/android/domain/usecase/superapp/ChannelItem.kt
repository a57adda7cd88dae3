/*
 * Pairs a non-null url with the Channel it belongs to.
 */
package com.calrivik.android.domain.usecase.superapp

data class ChannelItem(
    val url : String,
    val channel: Channel
)
