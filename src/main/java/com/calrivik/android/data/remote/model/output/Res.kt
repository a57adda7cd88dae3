/*
 * Wraps a nullable total item count and a nullable list of page content.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Res(
    val total_item_count: Int?,
    val page_content: List<PageContent>?
) : Parcelable
