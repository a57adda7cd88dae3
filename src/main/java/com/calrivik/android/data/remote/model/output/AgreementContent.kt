/*
 * Pairs an agreement type with its content text, both nullable, as a Parcelable.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementContent(
    val type: String?,
    val content: String?
) : Parcelable
