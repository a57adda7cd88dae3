/*
 * Parcelable output extending BaseOutput that carries one nullable content string.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CMSContentTypeOutput(
    val content: String?
) : BaseOutput(), Parcelable
