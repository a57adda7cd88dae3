/*
 * Carries six nullable address strings; Parcelize writes only these constructor properties, not
 * any state held in BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetFullAddressOutput(
    val city: String?,
    val district: String?,
    val neighborhood: String?,
    val classId: String?,
    val title: String?,
    val message: String?
) : BaseOutput(), Parcelable
