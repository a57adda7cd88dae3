/*
 * Every field defaults to null, so Warning() is valid; Parcelize supplies the Parcelable code.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Warning(
    val color: String? = null,
    val formats: List<String>? = null,
    val text: String? = null,
): Parcelable{
}
