/*
 * Describes an update prompt with separate URL and required-version pairs for two app stores, plus
 * button titles; every field may be null.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateModel(
    val title: String?,
    val message: String?,
    val playStoreURL: String?,
    val appGalleryURL: String?,
    val playStoreRequiredVersion: String?,
    val appGalleryRequiredVersion: String?,
    val actionButtonTitle: String?,
    val cancelButtonTitle: String?
) : Parcelable
