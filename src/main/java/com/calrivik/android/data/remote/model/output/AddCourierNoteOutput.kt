/*
 * Parcelable output holding one nullable string field, built on BaseOutput.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddCourierNoteOutput(
    val s: String?,
) : BaseOutput(), Parcelable
