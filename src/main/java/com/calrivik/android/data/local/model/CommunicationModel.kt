/*
 * Pairs a title and description with an optional icon and description image, both null by default.
 */
package com.calrivik.android.data.local.model

import android.graphics.drawable.Drawable

data class CommunicationModel(
    val title: String,
    val desc: String,
    val icon: Drawable? = null,
    val descImage: Drawable? = null,
)
