/*
 * Parcelable district with a name and optional neighborhood names.
 */
package com.calrivik.android.data.remote.model.output

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class District(val name: String?, val neighborhoods: List<String?>?) : Parcelable
