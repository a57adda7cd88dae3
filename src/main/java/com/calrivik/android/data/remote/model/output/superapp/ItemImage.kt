/*
 * Pairs an image URL with a string naming its image type.
 */
package com.calrivik.android.data.remote.model.output.superapp

data class ItemImage(
    val imageType: String,
    val url: String

)
