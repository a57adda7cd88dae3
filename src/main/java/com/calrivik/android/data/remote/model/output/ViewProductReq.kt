/*
 * Bundles a product id, keyword, page url, user id and device OS for a product view, each
 * nullable, parcelable via @Parcelize.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewProductReq (
    val product_id: String?,
    val waw_keyword : String?,
    val ga: String?,
    val url : String?,
    val uid : String?,
    val device_os: String?

    ) : Parcelable
