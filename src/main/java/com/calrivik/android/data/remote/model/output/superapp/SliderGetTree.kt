/*
 * Parcelable slider item that can be passed through Bundles; only imageUrl and deeplinkUrl may be
 * null, and deeplinkUrl defaults to null.
 */
package com.calrivik.android.data.remote.model.output.superapp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderGetTree (
    val id: String,
    val imageUrl: String?,
    val redirectUrl: String,
    val deeplinkUrl: String? = null,
    val title: String,
    val type: String,
): Parcelable
