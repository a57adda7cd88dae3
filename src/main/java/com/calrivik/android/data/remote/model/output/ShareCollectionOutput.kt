/*
 * Parcelable response carrying a shared collection's URL, which may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareCollectionOutput(
    val shareableUrl: String?
) : BaseOutput(), Parcelable
