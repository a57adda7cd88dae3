/*
 * Status and message text returned after a profile set request.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonaProfileSetResponse (val status: String, val message: String): Parcelable {
}
